/*
 * Robolectric tests for the payment screens. Each test drives a screen's observable values and
 * then checks the views, dialogs and intents that result. The invite tests add the contact Ann and
 * open the invite picker. They then feed handle resolutions, statuses and errors into the
 * fragment's flow state. Gates are switched on by adding numbers to the app component's enabled
 * sets, and those sets persist through each test once added. The latest AlertDialog shadow shows
 * what message a flow displayed.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.jid.UserJid;
import com.sytevan.payments.IndiaUpiPaymentInvitePickerActivity;
import com.sytevan.payments.ui.IndiaUpiQrCodeScanActivity;
import com.sytevan.payments.ui.PaymentTransactionDetailsListActivity;
import com.sytevan.payments.ui.PaymentsUpdateRequiredActivity;
import com.sytevan.payments.ui.ViralityLinkVerifierActivity;
import com.sytevan.payments.ui.invites.IndiaUpiPaymentInviteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import X.AppComponent;
import X.Contact;
import X.CoreActivity;
import X.ObservableValue;
import X.ReceiverPlatform;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherPaymentsTest {
    /**
     * The test application's component holds the stores and flag sets that the screens under test
     * read.
     */
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private final UserJid ann = new UserJid("91@s.sytevan.net");

    /**
     * Builds a handle status from the three checks the flows branch on (resolved, blocked,
     * payment-capable) plus the handle; every test varies these to pick an outcome.
     */
    private static PaymentHandleStatus status(boolean resolved, boolean blocked, boolean capable, String handle) {
        PaymentHandleStatus status = new PaymentHandleStatus();
        status.isResolved = resolved;
        status.isBlocked = blocked;
        status.isPaymentCapable = capable;
        status.handle = handle;
        return status;
    }

    /**
     * Pairs a resolution, whose transaction token is always "tok", with the contact; the payment
     * intent test expects that token back as an extra.
     */
    private static ValuePair resolution(PaymentHandleStatus status, Object contact) {
        HandleResolution resolution = new HandleResolution();
        resolution.handleStatus = status;
        resolution.transactionToken = "tok";
        return new ValuePair(resolution, contact);
    }

    /**
     * Ann must be in the contact store before the picker activity is set up, so the fragment can
     * find her when it shows messages naming her.
     */
    private IndiaUpiPaymentInviteFragment invite() {
        component.contactStore.contacts.add(new Contact(ann, "Ann"));
        return Robolectric.buildActivity(IndiaUpiPaymentInvitePickerActivity.class).setup().get().inviteFragment;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Returns null when no dialog has been shown, which the assertNull checks rely on.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    @Test
    public void transactionsPageReplacesTheList() {
        PaymentTransactionDetailsListActivity screen = Robolectric.buildActivity(PaymentTransactionDetailsListActivity.class).setup().get();
        ObservableValue pages = screen.viewModel.page;
        // The second page holds one row, and the adapter ends with one row, so a new page replaces
        // the list rather than adding to it.
        pages.setValue(new TransactionPage(List.of("a", "b")));
        pages.setValue(new TransactionPage(List.of("c")));
        assertEquals(1, screen.adapter.getCount());
        assertEquals("c", screen.adapter.getItem(0));
    }

    @Test
    public void linkVerifierShowsProgressOrContent() {
        ViralityLinkVerifierActivity screen = Robolectric.buildActivity(ViralityLinkVerifierActivity.class).setup().get();
        ObservableValue states = screen.viewModel.state;
        VerifiedLinkInfo info = new VerifiedLinkInfo();
        info.noticeResId = R.string.payments_update_required;
        info.title = "T";
        info.subtitle = "S";
        info.buttonLabel = "Go";
        info.linkId = "id";
        info.linkData = "data";
        // State 0 with info shows the content and footer and hides progress; the notice's resource
        // id resolves to its string.
        states.setValue(new LinkVerificationState(0, info));
        assertEquals(View.GONE, screen.progressView.getVisibility());
        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        assertEquals(View.VISIBLE, screen.footerView.getVisibility());
        assertEquals("Update the app to use payments", text(screen.noticeView));
        assertEquals("T", text(screen.titleView));
        assertEquals("S", text(screen.subtitleView));
        assertEquals("Go", text(screen.actionButton));
        assertEquals("id", screen.linkId);
        assertEquals("data", screen.linkData);
        // A notice id of 0 hides the notice view under state 1.
        info.noticeResId = 0;
        states.setValue(new LinkVerificationState(1, info));
        assertEquals(View.GONE, screen.noticeView.getVisibility());
        // State 2 needs no info and switches back to the progress view.
        states.setValue(new LinkVerificationState(2, null));
        assertEquals(View.VISIBLE, screen.progressView.getVisibility());
        assertEquals(View.GONE, screen.contentView.getVisibility());
        assertEquals(View.GONE, screen.footerView.getVisibility());
        // State 0 without info must throw, since the content has nothing to fill it with.
        assertThrows(IllegalStateException.class, () -> states.setValue(new LinkVerificationState(0, null)));
    }

    @Test
    public void contactSyncStartsPaymentOnlyWithFlag() {
        IndiaUpiPaymentInviteFragment fragment = invite();
        ShadowActivity activity = shadowOf(fragment.getActivity());
        fragment.inviteContext = "ctx";
        component.platformStore.platforms.put(ann, new ReceiverPlatform(1));
        PaymentHandleStatus status = status(true, false, true, "ann@upi");
        status.handleId = "h1";
        status.payeeName = "Ann P";
        ObservableValue pairs = fragment.flowState.contactSync;
        // Even a resolved, unblocked, payment-capable status starts nothing while number 3619 is
        // off; progress stays visible.
        pairs.setValue(resolution(status, ann));
        assertNull(activity.getNextStartedActivity());
        assertEquals(View.VISIBLE, fragment.progressView.getVisibility());
        component.abProps.enabled.add(3619);
        // With 3619 on, the same resolution starts the payment with CLEAR_TOP set. The extras come
        // from the status, the invite context and the token, and the platform number 1 maps to
        // "smb". Progress then hides.
        pairs.setValue(resolution(status, ann));
        Intent payment = activity.getNextStartedActivity();
        assertEquals("ann@upi", payment.getStringExtra("extra_payment_handle"));
        assertEquals("h1", payment.getStringExtra("extra_payment_handle_id"));
        assertEquals("Ann P", payment.getStringExtra("extra_payee_name"));
        assertEquals("ctx", payment.getStringExtra("extra_invite_context"));
        assertEquals("tok", payment.getStringExtra("extra_transaction_token"));
        assertEquals("smb", payment.getStringExtra("extra_receiver_platform"));
        assertTrue(payment.getBooleanExtra("extra_mapper_alias_resolved", false));
        assertTrue((payment.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(View.GONE, fragment.progressView.getVisibility());
    }

    @Test
    public void contactSyncOtherOutcomes() {
        IndiaUpiPaymentInviteFragment fragment = invite();
        component.abProps.enabled.add(3619);
        ObservableValue pairs = fragment.flowState.contactSync;
        // A missing contact, and then a missing handle, each start no activity and leave progress
        // visible.
        pairs.setValue(resolution(status(true, false, true, "x"), null));
        pairs.setValue(resolution(status(true, false, true, null), ann));
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
        assertEquals(View.VISIBLE, fragment.progressView.getVisibility());
        // A blocked handle sends the flow to step 1; the step is reset to 0 so that the unresolved
        // case can be seen to set it again.
        pairs.setValue(resolution(status(true, true, true, "x"), ann));
        assertEquals(1, fragment.flowState.step.getValue());
        fragment.flowState.step.setValue(0);
        pairs.setValue(resolution(status(false, false, true, "x"), ann));
        assertEquals(1, fragment.flowState.step.getValue());
        assertNull(dialog());
        // A handle that cannot receive payments shows a dialog naming Ann that cannot be
        // cancelled, and hides progress.
        pairs.setValue(resolution(status(true, false, false, null), ann));
        assertEquals("Ann can't receive payments yet", message());
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals(View.GONE, fragment.progressView.getVisibility());
    }

    @Test
    public void handleErrorShowsUpdateScreenOrDialog() {
        IndiaUpiPaymentInviteFragment fragment = invite();
        CoreActivity activity = (CoreActivity) fragment.getActivity();
        ObservableValue errors = fragment.flowState.handleError;
        // A pair with no error leaves progress showing.
        errors.setValue(new ValuePair(null, ann));
        assertEquals(View.VISIBLE, fragment.progressView.getVisibility());
        // The update-required code opens the update screen with the action "upi-get-vpa" and no
        // dialog; any other code, such as 500, shows an error dialog with the code in it.
        errors.setValue(new ValuePair(new PaymentError(PaymentErrorHandler.UPDATE_REQUIRED), ann));
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentsUpdateRequiredActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("upi-get-vpa", update.getStringExtra("extra_action"));
        assertNull(dialog());
        assertEquals(View.GONE, fragment.progressView.getVisibility());
        errors.setValue(new ValuePair(new PaymentError(500), ann));
        assertEquals("Couldn't pay Ann (error 500)", message());
        // Once the fragment is removed, errors must show no dialog. The reset clears the earlier
        // dialog so that a null result means none was shown.
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        ShadowAlertDialog.reset();
        errors.setValue(new ValuePair(new PaymentError(500), ann));
        assertNull(dialog());
    }

    @Test
    public void handleStatusPostsInviteEventOrExplains() {
        IndiaUpiPaymentInviteFragment fragment = invite();
        ObservableValue pairs = fragment.flowState.handleStatus;
        // No contact means no event is posted; with Ann, a type-2 event carrying the fragment's
        // own invitees list is posted.
        pairs.setValue(new ValuePair(status(true, false, true, null), null));
        assertNull(fragment.eventSink.getValue());
        pairs.setValue(new ValuePair(status(true, false, true, null), ann));
        InviteEvent event = (InviteEvent) fragment.eventSink.getValue();
        assertEquals(2, event.type);
        assertSame(fragment.invitees, event.invitees);
        assertEquals(View.VISIBLE, fragment.progressView.getVisibility());
        pairs.setValue(new ValuePair(status(false, false, true, "x"), ann));
        assertEquals(1, fragment.flowState.step.getValue());
        assertNull(dialog());
        pairs.setValue(new ValuePair(status(true, false, false, null), ann));
        assertEquals("Ann can't receive payments yet", message());
        assertEquals(View.GONE, fragment.progressView.getVisibility());
    }

    @Test
    public void theQrScreenShowsThePayeeOfAScannedCodeOrThatItIsNotValid() {
        IndiaUpiQrCodeScanActivity screen = Robolectric.buildActivity(IndiaUpiQrCodeScanActivity.class).setup().get();
        screen.onQrCodeScanned("upi://pay?pa=marta.kos@okaxis&pn=Marta%20Kos");
        assertEquals("Pay marta.kos@okaxis\nMarta Kos", text(screen.payeeView));
        assertEquals(-1, screen.viewModel.source);
        // An empty scan counts as an invalid code.
        screen.onQrCodeScanned("");
        assertEquals("This code is not a valid payment code", text(screen.payeeView));
    }
}
