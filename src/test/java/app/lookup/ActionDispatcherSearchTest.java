/*
 * Robolectric tests for message search in the conversation screen. Before each test, three
 * messages go into the store, and a Conversation activity opens with its search fragment and view
 * model. Each test sets the view model's observable values, or types into the search field, and
 * then checks the result rows, chips, hints and empty view. Other tests cover scrolling, the
 * keyboard action, the business-category picker and the location permission steps. Feature flags
 * and numbered gates are added to the component's enabled sets partway through some tests, to show
 * behaviour before and after.
 */
package app.lookup;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.jid.Jid;
import com.sytevan.jid.UserJid;
import com.sytevan.search.SearchFragment;
import com.sytevan.search.SearchViewModel;
import com.sytevan.search.views.TokenizedSearchInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import X.AppComponent;
import X.Contact;
import X.ImageMessage;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherSearchTest {
    private static final String JID = "1@s.sytevan.net";
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private Activity activity;
    private SearchFragment fragment;
    private SearchViewModel model;

    @Before
    public void openSearch() {
        // Two messages contain "Cake" but come from different chats, and only the second is an
        // image. "See you" is sent by the user, so the contact, type and word filters each have
        // exactly one survivor.
        component.messageStore.put(new TextMessage(new MessageKey(new Jid(JID), false, "1"), "Cake at four"));
        component.messageStore.put(new ImageMessage(new MessageKey(new Jid("2@s.sytevan.net"), false, "2"), "Cake photo"));
        component.messageStore.put(new TextMessage(new MessageKey(new Jid(JID), true, "3"), "See you"));
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
        fragment = (SearchFragment) activity.getFragmentManager().findFragmentById(R.id.search_container);
        model = fragment.viewModel;
    }

    /**
     * Reads the rows that the results list's adapter holds, as strings, in display order.
     */
    private List<String> rows() {
        ListAdapter adapter = ((ListView) fragment.resultsController.listView).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    /**
     * The four null arguments leave the list's other parts empty; only the rows matter to these
     * tests.
     */
    private static SearchResultList results(SearchRow... rows) {
        SearchResultList list = new SearchResultList(null, null, null, null);
        Collections.addAll(list, rows);
        return list;
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    private static String hint(TokenizedSearchInput input) {
        return String.valueOf(input.editText.getHint());
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Idling the main looper lets work posted by the button's handler run before the test checks
     * its effects.
     */
    private static void clickOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedQueryShowsRowsLoadingAndHints() {
        fragment.searchInput.editText.setText("cake");
        // The lower-case query matches both "Cake" messages and not "See you".
        assertEquals(List.of("Cake at four", "Cake photo"), rows());
        assertEquals(VISIBLE, fragment.resultsController.listView.getVisibility());
        assertEquals(GONE, fragment.emptyView.getVisibility());
        assertEquals("Try photos, links or a contact's name", text(fragment.hintView));
        // A loading value shows both the fragment's loading view and the field's own progress bar;
        // a null value counts as not loading.
        model.loading.setValue(true);
        assertEquals(VISIBLE, fragment.loadingView.getVisibility());
        assertEquals(VISIBLE, fragment.searchInput.progress.getVisibility());
        model.loading.setValue(null);
        assertEquals(GONE, fragment.loadingView.getVisibility());
    }

    @Test
    public void aQueryThatFindsNothingAfterRowsShowsNoResultsAlone() {
        fragment.searchInput.editText.setText("cake");
        // A query with no matches after one that had rows hides the list and shows "No results".
        // Empty or blank text hides the empty view again.
        fragment.searchInput.editText.setText("pie");
        assertEquals(List.of(), rows());
        assertEquals(GONE, fragment.resultsController.listView.getVisibility());
        assertEquals(VISIBLE, fragment.emptyView.getVisibility());
        assertEquals("No results", text((TextView) fragment.emptyView));
        fragment.searchInput.editText.setText("");
        assertEquals(GONE, fragment.emptyView.getVisibility());
        fragment.searchInput.editText.setText("   ");
        assertEquals(GONE, fragment.emptyView.getVisibility());
    }

    @Test
    public void aTypeChipNarrowsTheSearchAndHidesTheHint() {
        fragment.searchInput.editText.setText("cake");
        // Type 2 keeps only the image message and shows "2" on the type chip; a set token hides
        // the fragment's hint view.
        model.filterTypes.setValue(2);
        assertEquals(List.of("Cake photo"), rows());
        assertEquals("2", text(fragment.searchInput.typeChip));
        assertEquals(VISIBLE, fragment.searchInput.tokensRow.getVisibility());
        assertEquals(GONE, fragment.hintView.getVisibility());
    }

    @Test
    public void aContactChipNarrowsTheSearchToTheirChat() {
        // The contact must be stored before the contact filter is set; the chip shows "Ann" from
        // the stored name "Ann Lee".
        component.contactStore.contacts.add(new Contact(new UserJid(JID), "Ann Lee"));
        fragment.searchInput.editText.setText("cake");
        model.contacts.setValue(new UserJid(JID));
        assertEquals(List.of("Cake at four"), rows());
        assertEquals("Ann", text(fragment.searchInput.contactChip));
    }

    @Test
    public void aWordChipNarrowsTheSearchUntilItIsRemoved() {
        TokenizedSearchInput input = fragment.searchInput;
        input.editText.setText("cake");
        // The word "photo" narrows "cake" to one row and clears the field's hint. Setting the
        // token to null restores both rows, hides the chip and shows the hint view again.
        model.tokens.setValue(new SearchToken("photo"));
        assertEquals(List.of("Cake photo"), rows());
        assertEquals("photo", text(input.tokenChip));
        assertNull(input.editText.getHint());
        model.tokens.setValue(null);
        assertEquals(List.of("Cake at four", "Cake photo"), rows());
        assertEquals(GONE, input.tokenChip.getVisibility());
        assertEquals(VISIBLE, fragment.hintView.getVisibility());
    }

    @Test
    public void aLabelHidesTheHintAndAMediaFilterShowsItsChip() {
        // A selected label alone hides the hint view.
        model.selectedLabel.setValue("work");
        assertEquals(GONE, fragment.hintView.getVisibility());
        model.mediaFilter.setValue(new FilterToken("Photos"));
        assertEquals("Photos", text(fragment.searchInput.mediaChip));
    }

    @Test
    public void moreLoadsNearTheEndBelowThreeHundredShown() {
        // Thirty matching messages exceed one page, so the first pass shows PAGE_SIZE rows.
        // Measuring and laying out the list at 480 by 800 brings its end into view, and the rest
        // load, giving 30 rows.
        for (int i = 0; i < 30; i++) {
            component.messageStore.put(new TextMessage(new MessageKey(new Jid(JID), true, "t" + i), "tea " + i));
        }
        fragment.searchInput.editText.setText("tea");
        assertEquals(SearchViewModel.PAGE_SIZE, rows().size());
        View list = fragment.resultsController.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(30, rows().size());
        // With 300 extra results held, 30 pending items leave the pager at 2 pages, and 31 move it
        // to 3.
        model.results.addAll(Collections.nCopies(300, "r"));
        model.pendingResults.setValue(Collections.nCopies(30, "p"));
        assertEquals(2, model.pager.pages);
        model.pendingResults.setValue(Collections.nCopies(31, "p"));
        assertEquals(3, model.pager.pages);
    }

    @Test
    public void queryModeAndTokenizedSearchSetEmptyViewAndHints() {
        // In mode 1 a query with no matches shows the empty view and an empty hint. With
        // tokenized_search on, the empty view is INVISIBLE instead, for a query and for null.
        model.searchMode.setValue(1);
        fragment.searchInput.editText.setText("dogs");
        assertEquals(VISIBLE, fragment.emptyView.getVisibility());
        assertEquals("", text(fragment.hintView));
        component.featureFlags.enabled.add("tokenized_search");
        model.query.setValue("cats");
        assertEquals(INVISIBLE, fragment.emptyView.getVisibility());
        model.query.setValue(null);
        assertEquals(INVISIBLE, fragment.emptyView.getVisibility());
        // Token mode shows the chip row. A short hint gives "Search"; null returns to the full
        // "Search messages".
        model.showsTokens.setValue(true);
        assertEquals(VISIBLE, fragment.searchInput.tokensRow.getVisibility());
        model.shortHint.setValue(true);
        assertEquals("Search", hint(fragment.searchInput));
        model.shortHint.setValue(null);
        assertEquals("Search messages", hint(fragment.searchInput));
    }

    @Test
    public void scrollAndEnterActionFollowTheResults() {
        SearchListHost host = fragment.resultsController.host;
        TextView edit = fragment.searchInput.editText;
        SearchResultList one = results(new SearchRow(5, "a", "A"));
        // Seven pending items with the flag off post no scroll event; six items with
        // tokenized_search on post a scroll to 0.
        host.pendingItems.setValue(Collections.nCopies(7, "p"));
        model.searchResults.setValue(one);
        assertNull(host.scrollEvent.getValue());
        host.pendingItems.setValue(Collections.nCopies(6, "p"));
        component.featureFlags.enabled.add("tokenized_search");
        model.searchResults.setValue(one);
        assertEquals(0, host.scrollEvent.getValue());
        // The keyboard action stays 0 until gate 8211 is on. Then one search row gives 3, and
        // adding a message result gives 4.
        assertEquals(0, edit.getImeOptions());
        component.abProps.enabled.add(8211);
        model.searchResults.setValue(one);
        assertEquals(3, edit.getImeOptions());
        model.searchResults.setValue(results(new SearchRow(5, "a", "A"), new MessageResult(2, "m", "M")));
        assertEquals(4, edit.getImeOptions());
        assertEquals(List.of("A", "M"), rows());
        // Results arriving while loading, and an empty list after loading ends, both leave the
        // action at 4.
        model.loading.setValue(true);
        model.searchResults.setValue(one);
        model.loading.setValue(false);
        model.searchResults.setValue(results());
        assertEquals(4, edit.getImeOptions());
    }

    @Test
    public void postedQueryIsSetLaterAndCategoryOpensThePicker() {
        // A posted query is applied only after the main looper runs, so the field is still empty
        // right after it is set. A null posted query leaves the last text in place.
        model.postedQuery.setValue("cake");
        assertEquals("", text(fragment.searchInput.editText));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Cake at four", "Cake photo"), rows());
        model.postedQuery.setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cake", text(fragment.searchInput.editText));
        // A category opens the category picker, with the category passed as a serializable extra
        // whose id is checked.
        model.category.setValue(new BusinessCategory("7", "Bakery"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sytevan.businessdirectory.action.PICK_CATEGORY", started.getAction());
        assertEquals("7", ((BusinessCategory) started.getSerializableExtra("INITIAL_CATEGORY")).id);
    }

    @Test
    public void aBusinessCategoryAsksForTheLocationWhichTheHostsResultGrants() {
        // With GPS enabled and gate 6054 on, a category starts the picker and then a request with
        // code 1, but shows no dialog yet.
        LocationManager platform = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        component.abProps.enabled.add(6054);
        model.category.setValue(new BusinessCategory("7", "Bakery"));
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.sytevan.businessdirectory.action.PICK_CATEGORY", picker.intent.getAction());
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Only after the permissions are granted and the request returns OK does the prompt
        // appear. Pressing OK stores the granted flag in location_prefs.
        shadowOf(activity.getApplication()).grantPermissions(PermissionSets.LOCATION);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Use your location to find businesses near you?", message());
        clickOk();
        assertTrue(activity.getSharedPreferences("location_prefs", Context.MODE_PRIVATE).getBoolean("location_access_granted", false));
        // A simulated GPS fix at latitude 12.5 reaches the location manager once the looper idles.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        shadowOf(platform).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12.5, fragment.locationFlow.locationManager.location.getLatitude(), 0);
    }

    @Test
    public void locationSourcesCancelAndFail() {
        LocationPermissionFlow flow = fragment.locationFlow;
        LocationManager platform = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(activity.getApplication()).grantPermissions(PermissionSets.LOCATION);
        component.abProps.enabled.add(6054);
        // With GPS off, step 4 requests network updates; step 1 removes them.
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        flow.steps.setValue(4);
        assertEquals(1, shadowOf(platform).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        flow.steps.setValue(1);
        assertTrue(shadowOf(platform).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location last = new Location(LocationManager.NETWORK_PROVIDER);
        // Step 6 takes the network provider's last known location, and step 7 shows the failure
        // dialog.
        shadowOf(platform).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, last);
        flow.steps.setValue(6);
        assertEquals(last.getProvider(), flow.locationManager.location.getProvider());
        flow.steps.setValue(7);
        assertEquals("Couldn't get your location", message());
    }

    @Test
    public void settingsStepOpensSettingsWithoutTheFlagAndFetchesOnReturn() {
        // Without gate 6054, step 4 asks the user to turn on location, and OK opens the location
        // settings for a result.
        fragment.locationFlow.steps.setValue(4);
        assertEquals("Turn on location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        clickOk();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        LocationManager platform = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Enabling GPS before returning makes the flow request GPS updates, even though the result
        // is RESULT_CANCELED.
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(1, shadowOf(platform).getLocationRequests(LocationManager.GPS_PROVIDER).size());
    }
}
