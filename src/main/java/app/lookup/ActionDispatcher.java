/*
 * Routes observed values to many screens and view models through one observer class. Each instance
 * pairs a target with a kind number, and accept casts the value and the target to the types that
 * kind expects. It then updates views, starts activities, shows dialogs or changes view-model
 * state. subscribe is the usual entry: it registers a new dispatcher on an observable value for a
 * lifecycle owner, so the observable decides when accept runs. Kinds without a case pass target
 * and value unchanged to ObservableUtils.deliver.
 */
package app.lookup;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.location.LocationRequest;
import com.sytevan.R;
import com.sytevan.businessdirectory.util.BaseGPSLocationManager;
import com.sytevan.payments.ui.PaymentTransactionDetailsListActivity;
import com.sytevan.payments.ui.ViralityLinkVerifierActivity;
import com.sytevan.payments.ui.invites.IndiaUpiPaymentInviteFragment;
import com.sytevan.payments.viewmodel.IndiaUpiSecureQrCodeViewModel;
import com.sytevan.search.SearchFragment;
import com.sytevan.search.SearchViewModel;
import com.sytevan.search.views.TokenizedSearchInput;
import com.sytevan.jid.UserJid;
import com.sytevan.util.Log;

import java.util.ArrayList;

import X.ContactKey;
import X.DialogBuilder;
import X.DialogBuilders;
import X.ObservableValue;
import X.ObserverOwner;
import X.ReceiverPlatform;
import X.ValueObserver;

// Shared observer: kind selects which handler applies the observed value to target.
public class ActionDispatcher implements ValueObserver {
    /**
     * Fixed at construction, so one instance always runs the same branch of accept. The target
     * passed with a kind must be the type that kind casts to, or the first delivered value fails
     * with a ClassCastException.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. accept only reads this field and never replaces it.
     */
    public Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new dispatcher on every call and ties delivery to viewLifecycleOwner. Nothing in
     * this class removes the observer again.
     */
    public static void subscribe(ObserverOwner viewLifecycleOwner, ObservableValue liveData, Object target, int kind) {
        liveData.observe(viewLifecycleOwner, new ActionDispatcher(target, kind));
    }

    @Override
    public final void accept(Object arg) {
        // Cases 6, 7, 8, 12, 15, 26, 27 and the group at 11 check arg or its parts for null. The
        // other cases cast or pass arg on directly.
        switch (kind) {
            case 0: {
                // The loaded page goes straight to the activity, with no null or empty check here.
                TransactionPage page = (TransactionPage) arg;
                ((PaymentTransactionDetailsListActivity) target).onTransactionsLoaded(page);
                break;
            }
            case 1: {
                LinkVerificationState state = (LinkVerificationState) arg;
                ViralityLinkVerifierActivity verifierActivity = (ViralityLinkVerifierActivity) target;
                // Status 2 is the loading state, where only the progress view is shown. Any other
                // status shows content and footer and requires state.details to be a
                // VerifiedLinkInfo.
                if (state.status == 2) {
                    verifierActivity.progressView.setVisibility(View.VISIBLE);
                    verifierActivity.contentView.setVisibility(View.GONE);
                    verifierActivity.footerView.setVisibility(View.GONE);
                } else {
                    verifierActivity.progressView.setVisibility(View.GONE);
                    verifierActivity.contentView.setVisibility(View.VISIBLE);
                    verifierActivity.footerView.setVisibility(View.VISIBLE);
                    VerifiedLinkInfo linkInfo = (VerifiedLinkInfo) state.details;
                    // details is cast before this check, so a value of the wrong type fails at the
                    // cast and only a null value reaches the assertion.
                    Asserts.assertNotNull(linkInfo);
                    int noticeResId = linkInfo.noticeResId;
                    View noticeView = verifierActivity.noticeView;
                    // A notice resource id of 0 means no notice, so the view is hidden rather than
                    // given empty text.
                    if (noticeResId != 0) {
                        noticeView.setVisibility(View.VISIBLE);
                        verifierActivity.noticeView.setText(noticeResId);
                    } else {
                        noticeView.setVisibility(View.GONE);
                    }
                    verifierActivity.titleView.setText(linkInfo.title);
                    verifierActivity.subtitleView.setText(linkInfo.subtitle);
                    verifierActivity.actionButton.setText(linkInfo.buttonLabel);
                    // linkId and linkData are copied onto the activity only after the views are
                    // filled, and they come from the same details object as the visible text.
                    verifierActivity.linkId = linkInfo.linkId;
                    verifierActivity.linkData = linkInfo.linkData;
                }
                break;
            }
            case 6: {
                ValuePair pair = (ValuePair) arg;
                IndiaUpiPaymentInviteFragment inviteFragment = (IndiaUpiPaymentInviteFragment) target;
                // When prop 3619 is off the value is dropped entirely; progress is not hidden and
                // nothing is logged.
                if (inviteFragment.abProps.isEnabled(3619)) {
                    // pair.first must be a HandleResolution, and pair.second is the contact, used
                    // both as a UserJid and as a ContactKey. A null in either only logs an error.
                    if (pair.first == null || pair.second == null) {
                        Log.e("handleContactSync() parameters are null");
                        break;
                    } else {
                        HandleResolution resolution = (HandleResolution) pair.first;
                        PaymentHandleStatus handleStatus = resolution.handleStatus;
                        // Three outcomes follow. An unresolved or blocked handle sets the flow
                        // step to 1, a resolved handle that cannot pay shows a dialog, and a
                        // payment-capable handle opens the payment screen. A capable status whose
                        // handle is null does nothing, not even hide progress.
                        if (handleStatus.isResolved && !handleStatus.isBlocked) {
                            if (handleStatus.isPaymentCapable) {
                                if (handleStatus.handle != null) {
                                    inviteFragment.hideProgress();
                                    UserJid jid = (UserJid) pair.second;
                                    // The extras copy the handle id, payee name, token, merchant
                                    // flags, merchant code and UPI number from the status and
                                    // resolution, and set extra_mapper_alias_resolved to true.
                                    Intent intent = inviteFragment.paymentIntents.createIntent(inviteFragment.requireContext(), false, true);
                                    intent.putExtra("extra_payment_handle", handleStatus.handle);
                                    intent.putExtra("extra_payment_handle_id", handleStatus.handleId);
                                    intent.putExtra("extra_payee_name", handleStatus.payeeName);
                                    PaymentIntentExtras.putInviteContext(intent, inviteFragment.inviteContext);
                                    intent.putExtra("extra_transaction_token", resolution.transactionToken);
                                    intent.putExtra("extra_transaction_is_merchant", resolution.isMerchant);
                                    intent.putExtra("extra_transaction_is_valid_merchant", resolution.isValidMerchant);
                                    intent.putExtra("extra_merchant_code", resolution.merchantCode);
                                    intent.putExtra("extra_payment_upi_number", resolution.upiNumber);
                                    intent.putExtra("extra_mapper_alias_resolved", true);
                                    // smb is tested before enterprise, so a platform reporting
                                    // both is sent as smb. A missing record or neither flag gives
                                    // consumer; for example, a null lookup result yields
                                    // extra_receiver_platform consumer.
                                    ReceiverPlatform platform = inviteFragment.platformStore.lookup(jid);
                                    String platformName;
                                    if (platform != null) {
                                        if (platform.isSmb()) {
                                            platformName = "smb";
                                        } else if (platform.isEnterprise()) {
                                            platformName = "ent";
                                        } else {
                                            platformName = "consumer";
                                        }
                                    } else {
                                        platformName = "consumer";
                                    }
                                    intent.putExtra("extra_receiver_platform", platformName);
                                    // An existing instance of the target activity is brought
                                    // forward and the activities above it are closed.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    inviteFragment.startActivity(intent);
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                inviteFragment.hideProgress();
                                // The message is formatted from the contact's display name, looked
                                // up through contactManager and nameFormatter. The dialog is made
                                // non-cancelable, and its positive button uses
                                // InviteDialogListener.
                                DialogBuilder builder = DialogBuilders.forFragment(inviteFragment);
                                Object[] formatArgs = Helpers.newArgs();
                                builder.setMessage(StringHelpers.formatString(inviteFragment, inviteFragment.nameFormatter.getDisplayName(inviteFragment.contactManager.getContact((ContactKey) pair.second)), formatArgs, 0,
                                        R.string.APKTOOL_DUMMYVAL_0x7f121944));
                                builder.setPositiveButton(InviteDialogListener.INSTANCE, R.string.APKTOOL_DUMMYVAL_0x7f1216a4);
                                builder.setCancelable(false);
                                builder.showDialog();
                                break;
                            }
                        } else {
                            Log.i("startPaymentFlow()");
                            // The log names this branch startPaymentFlow. Its only effect here is
                            // setting flowState.step to 1 through ValueHelpers.
                            ValueHelpers.setInt(inviteFragment.flowState.step, 1);
                            break;
                        }
                    }
                }
                break;
            }
            case 7: {
                ValuePair pair = (ValuePair) arg;
                IndiaUpiPaymentInviteFragment inviteFragment = (IndiaUpiPaymentInviteFragment) target;
                // pair.first is a PaymentError and pair.second the contact, and both must be
                // non-null. Progress is hidden before the activity check, so it is hidden even
                // when the fragment has no activity and no error is shown.
                if (pair.first == null || pair.second == null) {
                    Log.e("handleError() parameters are null");
                    break;
                } else {
                    inviteFragment.hideProgress();
                    if (inviteFragment.getActivity() != null) {
                        HostActivity hostActivity = (HostActivity) inviteFragment.requireActivity();
                        int errorCode = ((PaymentError) pair.first).code;
                        // The shared handler gets the error code first, with the tag upi-get-vpa.
                        // Only when it returns false is the fragment's own dialog created, naming
                        // the contact and carrying the same code.
                        if (!PaymentErrorHandler.handle(hostActivity, null, null, "upi-get-vpa", errorCode, false)) {
                            inviteFragment.errorDialogs.create(inviteFragment.getContext(), null, null, null,
                                    inviteFragment.nameFormatter.getDisplayName(inviteFragment.contactManager.getContact((ContactKey) pair.second)), errorCode).show();
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Uses the same null checks and three-way split as kind 6, but pair.first is the
            // status itself. Here a capable handle posts an InviteEvent with 2 and the invitees
            // instead of opening a screen.
            case 8: {
                ValuePair pair = (ValuePair) arg;
                IndiaUpiPaymentInviteFragment inviteFragment = (IndiaUpiPaymentInviteFragment) target;
                if (pair.first == null || pair.second == null) {
                    Log.e("handleContactSync() parameters are null");
                    break;
                } else {
                    PaymentHandleStatus handleStatus = (PaymentHandleStatus) pair.first;
                    if (handleStatus.isResolved && !handleStatus.isBlocked) {
                        if (handleStatus.isPaymentCapable) {
                            // The log text reads showProgress(false), but this branch makes no
                            // call to hide or show progress.
                            LogHelper.info(Helpers.newBuilder().append("showProgress(").append(false), ")");
                            inviteFragment.eventSink.post(new InviteEvent(2, inviteFragment.invitees));
                            break;
                        } else {
                            inviteFragment.hideProgress();
                            DialogBuilder builder = DialogBuilders.forFragment(inviteFragment);
                            Object[] formatArgs = Helpers.newArgs();
                            builder.setMessage(StringHelpers.formatString(inviteFragment, inviteFragment.nameFormatter.getDisplayName(inviteFragment.contactManager.getContact((ContactKey) pair.second)), formatArgs, 0,
                                    R.string.APKTOOL_DUMMYVAL_0x7f121944));
                            // This dialog matches the one in kind 6 except for its positive
                            // listener, HandleDialogListener.
                            builder.setPositiveButton(HandleDialogListener.INSTANCE, R.string.APKTOOL_DUMMYVAL_0x7f1216a4);
                            builder.setCancelable(false);
                            builder.showDialog();
                            break;
                        }
                    } else {
                        Log.i("startPaymentFlow()");
                        ValueHelpers.setInt(inviteFragment.flowState.step, 1);
                        break;
                    }
                }
            }
            case 9: {
                // arg is cast to String and handed to the view model's static handler together
                // with -1.
                IndiaUpiSecureQrCodeViewModel.onQrCodeResult((IndiaUpiSecureQrCodeViewModel) target, (String) arg, -1);
                break;
            }
            case 10: {
                SearchResultList results = (SearchResultList) arg;
                SearchFragment messageSearchFragment = (SearchFragment) target;
                SearchResultsController controller = messageSearchFragment.resultsController;
                String query = messageSearchFragment.viewModel.getQuery();
                // A fresh list, built from the controller's context, lookups and config, takes the
                // delivered rows. The controller's own list is then compared against it before
                // being overwritten.
                SearchResultList newResults = new SearchResultList(controller.userContext, controller.contactLookup, controller.chatLookup, controller.config);
                newResults.addAll(results);
                boolean scrollToTop = false;
                // An empty delivery leaves the current rows, lastQuery and scroll position
                // untouched. Only the refresh loop below still runs.
                if (!newResults.isEmpty()) {
                    View listView = controller.listView;
                    // Scroll to top is planned only when the list view exists, cannot scroll
                    // further up, and pending items are absent or at most 6. For example, 4
                    // pending items at the top gives true, and 7 gives false.
                    if (listView != null && !listView.canScrollVertically(-1)) {
                        ObservableValue pendingItems = controller.host.pendingItems;
                        if (pendingItems.getValue() == null || ObservableUtils.valueSize(pendingItems) <= 6) {
                            scrollToTop = true;
                        }
                    }
                    SearchResultList currentResults = controller.results;
                    String previousQuery = controller.lastQuery;
                    // The diff is computed while currentResults still holds the old rows, with
                    // both the previous and the current query. The rows are then replaced in
                    // place, and updates are dispatched only after lastQuery is stored.
                    DiffOutcome diff = DiffCalculator.calculate(new ResultsDiffCallback(currentResults, newResults, previousQuery, query));
                    currentResults.clear();
                    currentResults.addAll(newResults);
                    controller.lastQuery = query;
                    diff.dispatchUpdatesTo(controller.listUpdateCallback);
                    if (scrollToTop) {
                        // The scroll event is set to 0 only after the list updates have been
                        // dispatched.
                        ValueHelpers.setInt(controller.host.scrollEvent, 0);
                    }
                }
                // After every delivery, including an empty one, rows of view types 1, 12, 31 and
                // 39 are refreshed by their index in controller.results.
                for (int i = 0; i < controller.results.size(); i++) {
                    int viewType = ((SearchRow) controller.results.get(i)).viewType;
                    if (viewType == 1 || viewType == 12 || viewType == 31 || viewType == 39) {
                        controller.refreshItem(i);
                    }
                }
                SearchFeatureFlags featureFlags = messageSearchFragment.featureFlags;
                // The enter action changes only when flag 8211 and tokenized search are on, the
                // results are not empty and loading is not true. It becomes IME_ACTION_SEND if a
                // message result exists and IME_ACTION_SEARCH if not.
                if (AbPropsUtils.isEnabled(AbPropsScopes.DEFAULT, featureFlags.abProps, 8211) && featureFlags.isTokenizedSearchEnabled() && !results.isEmpty() && !Boolean.TRUE.equals(messageSearchFragment.viewModel.loading.getValue())) {
                    MessageResult messageSearchResult = SearchViewModel.findMessageResult(results);
                    int enterAction = messageSearchResult != null ? EditorInfo.IME_ACTION_SEND : EditorInfo.IME_ACTION_SEARCH;
                    messageSearchFragment.searchInput.setInputEnterAction(enterAction);
                    break;
                }
                break;
            }
            case 11:
            case 14:
            case 16:
            case 18:
            case 19: {
                SearchFragment searchFragment = (SearchFragment) target;
                // updateViews runs first for all five kinds in this group, whatever arg is. arg is
                // only compared with equals, so values of any type can arrive here.
                SearchFragment.updateViews(searchFragment);
                // A null, blank or empty query skips the search hints. In both branches tokenized
                // search hides the empty view.
                if (arg != null && !arg.equals(ValueHelpers.blankQuery()) && !arg.equals("")) {
                    if (searchFragment.featureFlags.isTokenizedSearchEnabled()) {
                        View emptyView = searchFragment.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Hints depend on the view model's current search mode equalling the default
                    // mode; in any other mode they are not shown.
                    if (ValueHelpers.defaultMode().equals(searchFragment.viewModel.searchMode.getValue())) {
                        SearchFragment.showSearchHints(searchFragment);
                    }
                } else if (searchFragment.featureFlags.isTokenizedSearchEnabled()) {
                    View emptyView = searchFragment.emptyView;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.INVISIBLE);
                    }
                }
                View hintView = searchFragment.hintView;
                if (hintView != null) {
                    SearchViewModel viewModel = searchFragment.viewModel;
                    int visibility;
                    // The hint is shown only when no contact, filter type, label or search token
                    // is set. Otherwise it is GONE.
                    if (viewModel.getContactJid() == null && viewModel.getFilterType() == 0 && viewModel.getSelectedLabel() == null) {
                        visibility = viewModel.getSearchToken() != null ? View.GONE : View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    hintView.setVisibility(visibility);
                }
                break;
            }
            case 12: {
                View loadingView = ((SearchFragment) target).loadingView;
                if (loadingView != null) {
                    // true maps to 1, and anything else, null included, maps to 0 before
                    // ViewHelpers turns it into a visibility.
                    loadingView.setVisibility(ViewHelpers.visibility(Boolean.TRUE.equals(arg) ? 1 : 0));
                }
                break;
            }
            case 13: {
                LocationPermissionFlow flow = (LocationPermissionFlow) target;
                // arg is converted with Helpers.toInt. The value 2 and any value outside 0 to 7
                // fall to default and do nothing.
                switch (Helpers.toInt(arg)) {
                    case 0: {
                        // Each fetch action cancels earlier requests first. Actions 0, 5 and 6
                        // pass modes 0, 1 and 2, and their markers name GPS, network and last
                        // known location.
                        BaseGPSLocationManager locationManager = flow.locationManager;
                        locationManager.cancelRequests();
                        locationManager.requestLocation(0);
                        flow.perfLogger.markerPoint(207368785, "fetch_location_using_gps_started");
                        break;
                    }
                    case 1: {
                        // Action 1 only cancels and logs no marker.
                        flow.locationManager.cancelRequests();
                        break;
                    }
                    case 3: {
                        BaseFragment hostFragment = flow.fragment;
                        // If the location permission set is missing, the in-app prompt is shown.
                        // If it is present, permissionState decides. A held permission with the
                        // stored flag true calls onLocationReady, and a held permission with the
                        // flag false shows the prompt. A missing permission always launches the
                        // system request, whatever the flag.
                        if (PermissionUtils.hasPermissions(hostFragment.requireActivity(), PermissionSets.LOCATION)) {
                            LocationPrefs locationPrefs = flow.locationPrefs;
                            // When location_access_granted has never been stored, its value
                            // defaults to whether prop 6328 is enabled.
                            boolean accessGranted = locationPrefs.prefs.get().getBoolean("location_access_granted", locationPrefs.abProps.isEnabled(6328));
                            if (accessGranted || !flow.permissionState.hasPermission()) {
                                if (flow.permissionState.hasPermission()) {
                                    flow.callback.onLocationReady();
                                    break;
                                } else {
                                    ResultLauncher permissionLauncher = flow.permissionLauncher;
                                    PermissionRequest request = PermissionRequests.forLocation(hostFragment.requireActivity());
                                    request.messageResId = R.string.APKTOOL_DUMMYVAL_0x7f120318;
                                    permissionLauncher.launch(null, request.build());
                                    flow.perfLogger.markerPoint(207368785, "system_location_permission_prompted");
                                    break;
                                }
                            } else {
                                flow.permissionPrompt.show(hostFragment.getContext(), flow, 1);
                                flow.perfLogger.markerPoint(207368785, "business_search_location_permission_prompted");
                                break;
                            }
                        } else {
                            flow.permissionPrompt.show(hostFragment.getContext(), flow, 1);
                            flow.perfLogger.markerPoint(207368785, "business_search_location_permission_prompted");
                            break;
                        }
                    }
                    case 4: {
                        // Prop 6054 chooses between an in-app settings check, whose outcome
                        // LocationSettingsListener handles, and a plain cancelable dialog whose
                        // positive button is wired to the flow with the value 9.
                        if (flow.abProps.isEnabled(6054)) {
                            BaseGPSLocationManager manager = flow.locationManager;
                            ResultLauncher settingsLauncher = flow.settingsLauncher;
                            // Settings checks that resolve continue with the flow's action 4 (fetch
                            // with GPS) and failed checks with its action 5 (fetch from the
                            // network). Both are delivered through LocationSettingsListener.
                            LocationFlowAction resolvedAction = new LocationFlowAction(flow, 4);
                            LocationFlowAction failedAction = new LocationFlowAction(flow, 5);
                            LocationRequest request = BaseGPSLocationManager.createLocationRequest();
                            LocationSettingsClient settingsClient = new LocationSettingsClient(manager.contextHolder.context);
                            // The only request added is the one created just above, so the
                            // settings check covers that request alone.
                            ArrayList requests = new LocationSettingsRequestBuilder().requests;
                            requests.add(request);
                            LocationSettingsApi.check(settingsClient, requests).addOnCompleteListener(new LocationSettingsListener(settingsLauncher, manager, resolvedAction, failedAction));
                            flow.perfLogger.markerPoint(207368785, "in_app_gps_dialog_prompted");
                        } else {
                            DialogBuilder builder = DialogBuilders.forFragmentStyled(flow.fragment);
                            builder.setTitleRes(R.string.APKTOOL_DUMMYVAL_0x7f120f85);
                            builder.setMessageRes(R.string.APKTOOL_DUMMYVAL_0x7f120f84);
                            builder.setOnCancelListener(DialogInterface::dismiss);
                            builder.setCancelable(true);
                            DialogButtons.setPositive(builder, flow, 9, R.string.APKTOOL_DUMMYVAL_0x7f1216a4);
                            DialogShower.show(builder);
                            flow.perfLogger.markerPoint(207368785, "gps_setting_screen_displayed");
                        }
                        break;
                    }
                    case 5: {
                        BaseGPSLocationManager locationManager = flow.locationManager;
                        locationManager.cancelRequests();
                        locationManager.requestLocation(1);
                        flow.perfLogger.markerPoint(207368785, "fetch_location_using_network_started");
                        break;
                    }
                    case 6: {
                        BaseGPSLocationManager locationManager = flow.locationManager;
                        locationManager.cancelRequests();
                        locationManager.requestLocation(2);
                        flow.perfLogger.markerPoint(207368785, "fetch_last_known_location_started");
                        break;
                    }
                    case 7: {
                        BaseFragment hostFragment = flow.fragment;
                        DialogBuilder builder = DialogBuilders.forFragment(hostFragment);
                        builder.setMessageRes(R.string.APKTOOL_DUMMYVAL_0x7f12213d);
                        // Action 7 shows a message with one button that only dismisses the dialog,
                        // and it logs no marker.
                        builder.setPositiveAction(hostFragment.getOwnerContext(), dialogInterface -> ((DialogInterface) dialogInterface).dismiss(),
                                R.string.APKTOOL_DUMMYVAL_0x7f1216a4);
                        builder.create().show();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 15: {
                SearchFragment searchFragment = (SearchFragment) target;
                if (arg != null) {
                    // A non-null value is posted to the main handler as a SearchFragmentTask with
                    // 25 instead of being applied at once. A null value is ignored.
                    searchFragment.mainHandler.post(new SearchFragmentTask(searchFragment, arg, 25));
                }
                break;
            }
            case 17: {
                SearchFragment searchFragment = (SearchFragment) target;
                BusinessCategory category = (BusinessCategory) arg;
                // The search event is logged before the picker intent is built, and the chosen
                // category travels as INITIAL_CATEGORY.
                searchFragment.searchLogger.log(3, 6);
                Intent intent = CategoryPickerIntents.create(searchFragment.getContext());
                intent.putExtra("INITIAL_CATEGORY", category);
                searchFragment.activityStarter.start(searchFragment.getContext(), intent);
                break;
            }
            case 20:
            case 24: {
                SearchViewModel viewModel = (SearchViewModel) target;
                int size = SearchViewModel.getResults(viewModel).size();
                ObservableValue pendingResults = viewModel.pendingResults;
                // More results load only while fewer than 300 are settled: the pending count is
                // taken from the full count, and an absent pending value counts as 0. For example,
                // 320 results with 40 pending gives 280, so loadMore runs; with 10 pending it
                // gives 310 and nothing loads.
                if (size - (pendingResults.getValue() == null ? 0 : ObservableUtils.valueSize(pendingResults)) < 300) {
                    viewModel.pager.loadMore();
                }
                break;
            }
            case 21: {
                SearchViewModel viewModel = (SearchViewModel) target;
                Integer filterType = (Integer) arg;
                // Cases 21 to 23 share one rule: the field is updated and onFiltersChanged runs
                // only when the new value differs. A repeated equal value causes no call.
                if (!Equality.equal(filterType, viewModel.filterType)) {
                    viewModel.filterType = filterType;
                    SearchViewModel.onFiltersChanged(viewModel);
                }
                break;
            }
            case 22: {
                SearchViewModel viewModel = (SearchViewModel) target;
                UserJid jid = (UserJid) arg;
                if (!Equality.equal(jid, viewModel.contactJid)) {
                    viewModel.contactJid = jid;
                    SearchViewModel.onFiltersChanged(viewModel);
                }
                break;
            }
            case 23: {
                SearchViewModel viewModel = (SearchViewModel) target;
                SearchToken searchToken = (SearchToken) arg;
                if (!Equality.equal(searchToken, viewModel.searchToken)) {
                    viewModel.searchToken = searchToken;
                    SearchViewModel.onFiltersChanged(viewModel);
                }
                break;
            }
            case 25: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                FilterToken filterToken = (FilterToken) arg;
                // Cases 25, 29, 31 and 32 skip updates until the input has a view model, and also
                // skip values equal to the current one. Otherwise each updates its own token and
                // then calls onTokensChanged.
                if (input.viewModel != null && !Equality.equal(input.mediaToken, filterToken)) {
                    input.mediaToken = filterToken;
                    TokenizedSearchInput.updateFilterToken(input);
                    TokenizedSearchInput.onTokensChanged(input);
                }
                break;
            }
            case 26: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                Boolean showsTokens = (Boolean) arg;
                // A null Boolean counts as false before the layout is recomputed.
                input.showsTokens = showsTokens != null && showsTokens.booleanValue();
                TokenizedSearchInput.updateLayout(input);
                break;
            }
            case 27: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                Boolean shortHint = (Boolean) arg;
                // hintMode becomes 1 for true and 0 for false or null, and the layout is then
                // recomputed.
                input.hintMode = shortHint != null && shortHint.booleanValue() ? 1 : 0;
                TokenizedSearchInput.updateLayout(input);
                break;
            }
            case 28: {
                // The Boolean is passed on as is, null included, so null handling is left to
                // applyLoadingState.
                TokenizedSearchInput.applyLoadingState((TokenizedSearchInput) target, (Boolean) arg);
                break;
            }
            case 29: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                Integer filterType = (Integer) arg;
                if (input.viewModel != null && !Equality.equal(input.filterType, filterType)) {
                    input.filterType = filterType;
                    TokenizedSearchInput.updateTypeToken(input);
                    TokenizedSearchInput.onTokensChanged(input);
                }
                break;
            }
            case 30: {
                ((TokenizedSearchInput) target).setQuery((String) arg);
                break;
            }
            case 31: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                UserJid jid = (UserJid) arg;
                if (input.viewModel != null && !Equality.equal(input.contactJid, jid)) {
                    input.contactJid = jid;
                    // Only a non-null contact sets the chip text. A null contact leaves the text
                    // as it was, and the token update still runs.
                    if (jid != null) {
                        input.contactChip.setText(input.nameFormatter.getShortName(input.contactManager.getContact(jid)));
                    }
                    TokenizedSearchInput.updateContactToken(input);
                    TokenizedSearchInput.onTokensChanged(input);
                }
                break;
            }
            case 32: {
                TokenizedSearchInput input = (TokenizedSearchInput) target;
                SearchToken searchToken = (SearchToken) arg;
                if (input.viewModel != null && !Equality.equal(input.searchToken, searchToken)) {
                    input.searchToken = searchToken;
                    TokenizedSearchInput.updateSearchToken(input);
                    TokenizedSearchInput.onTokensChanged(input);
                }
                break;
            }
            default:
                // Kinds 2 to 5, and any kind above 32, skip every cast and hand target and arg to
                // ObservableUtils.deliver.
                ObservableUtils.deliver(target, arg);
                break;
        }
    }
}
