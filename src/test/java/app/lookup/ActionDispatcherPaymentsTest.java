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
import com.sytevan.payments.ui.PaymentTransactionDetailsListActivity;
import com.sytevan.payments.ui.PaymentsUpdateRequiredActivity;
import com.sytevan.payments.ui.ViralityLinkVerifierActivity;
import com.sytevan.payments.ui.invites.IndiaUpiPaymentInviteFragment;
import com.sytevan.payments.viewmodel.IndiaUpiSecureQrCodeViewModel;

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
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private final UserJid ann = new UserJid("91@s.sytevan.net");
    private static final int V = View.VISIBLE;
    private static final int G = View.GONE;

    private static PaymentHandleStatus status(boolean resolved, boolean blocked, boolean capable, String handle) {
        PaymentHandleStatus s = new PaymentHandleStatus();
        s.isResolved = resolved;
        s.isBlocked = blocked;
        s.isPaymentCapable = capable;
        s.handle = handle;
        return s;
    }

    private static ValuePair resolution(PaymentHandleStatus s, Object second) {
        HandleResolution r = new HandleResolution();
        r.handleStatus = s;
        r.transactionToken = "tok";
        return new ValuePair(r, second);
    }

    private IndiaUpiPaymentInviteFragment invite() {
        component.contactStore.contacts.add(new Contact(ann, "Ann"));
        return Robolectric.buildActivity(IndiaUpiPaymentInvitePickerActivity.class).setup().get().inviteFragment;
    }

    private static void vis(int expected, View... views) {
        for (View v : views) {
            assertEquals(expected, v.getVisibility());
        }
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    @Test
    public void transactionsPageReplacesTheList() {
        PaymentTransactionDetailsListActivity a = Robolectric.buildActivity(PaymentTransactionDetailsListActivity.class).setup().get();
        ObservableValue pages = a.viewModel.page;
        pages.setValue(new TransactionPage(List.of("a", "b")));
        pages.setValue(new TransactionPage(List.of("c")));
        assertEquals(1, a.adapter.getCount());
        assertEquals("c", a.adapter.getItem(0));
    }

    @Test
    public void linkVerifierShowsProgressOrContent() {
        ViralityLinkVerifierActivity a = Robolectric.buildActivity(ViralityLinkVerifierActivity.class).setup().get();
        ObservableValue states = a.viewModel.state;
        VerifiedLinkInfo info = new VerifiedLinkInfo();
        info.noticeResId = R.string.payments_update_required;
        info.title = "T";
        info.subtitle = "S";
        info.buttonLabel = "Go";
        info.linkId = "id";
        info.linkData = "data";
        states.setValue(new LinkVerificationState(0, info));
        vis(G, a.progressView);
        vis(V, a.contentView, a.footerView, a.noticeView);
        assertEquals("Update the app to use payments", text(a.noticeView));
        assertEquals("T S Go id data", text(a.titleView) + " " + text(a.subtitleView) + " "
                + text(a.actionButton) + " " + a.linkId + " " + a.linkData);
        info.noticeResId = 0;
        states.setValue(new LinkVerificationState(1, info));
        vis(G, a.noticeView);
        states.setValue(new LinkVerificationState(2, null));
        vis(V, a.progressView);
        vis(G, a.contentView, a.footerView);
        assertThrows(IllegalStateException.class, () -> states.setValue(new LinkVerificationState(0, null)));
    }

    @Test
    public void contactSyncStartsPaymentOnlyWithFlag() {
        IndiaUpiPaymentInviteFragment f = invite();
        ShadowActivity a = shadowOf(f.getActivity());
        f.inviteContext = "ctx";
        component.platformStore.platforms.put(ann, new ReceiverPlatform(1));
        PaymentHandleStatus s = status(true, false, true, "ann@upi");
        s.handleId = "h1";
        s.payeeName = "Ann P";
        ObservableValue pairs = f.flowState.contactSync;
        pairs.setValue(resolution(s, ann));
        assertNull(a.getNextStartedActivity());
        vis(V, f.progressView);
        component.abProps.enabled.add(3619);
        pairs.setValue(resolution(s, ann));
        Intent i = a.getNextStartedActivity();
        for (String kv : new String[] {"payment_handle=ann@upi", "payment_handle_id=h1", "payee_name=Ann P",
                "invite_context=ctx", "transaction_token=tok", "receiver_platform=smb"}) {
            String[] p = kv.split("=");
            assertEquals(p[1], i.getStringExtra("extra_" + p[0]));
        }
        assertTrue(i.getBooleanExtra("extra_mapper_alias_resolved", false));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        vis(G, f.progressView);
        component.platformStore.platforms.put(ann, new ReceiverPlatform(2));
        pairs.setValue(resolution(s, ann));
        assertEquals("ent", a.getNextStartedActivity().getStringExtra("extra_receiver_platform"));
        component.platformStore.platforms.clear();
        pairs.setValue(resolution(s, ann));
        assertEquals("consumer", a.getNextStartedActivity().getStringExtra("extra_receiver_platform"));
    }

    @Test
    public void contactSyncOtherOutcomes() {
        IndiaUpiPaymentInviteFragment f = invite();
        component.abProps.enabled.add(3619);
        ObservableValue pairs = f.flowState.contactSync;
        pairs.setValue(resolution(status(true, false, true, "x"), null));
        pairs.setValue(resolution(status(true, false, true, null), ann));
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
        vis(V, f.progressView);
        pairs.setValue(resolution(status(true, true, true, "x"), ann));
        assertEquals(1, f.flowState.step.getValue());
        f.flowState.step.setValue(0);
        pairs.setValue(resolution(status(false, false, true, "x"), ann));
        assertEquals(1, f.flowState.step.getValue());
        assertNull(dialog());
        pairs.setValue(resolution(status(true, false, false, null), ann));
        assertEquals("Ann can't receive payments yet", message());
        assertFalse(shadowOf(dialog()).isCancelable());
        vis(G, f.progressView);
    }

    @Test
    public void handleErrorShowsUpdateScreenOrDialog() {
        IndiaUpiPaymentInviteFragment f = invite();
        CoreActivity a = (CoreActivity) f.getActivity();
        ObservableValue errors = f.flowState.handleError;
        errors.setValue(new ValuePair(null, ann));
        vis(V, f.progressView);
        errors.setValue(new ValuePair(new PaymentError(PaymentErrorHandler.UPDATE_REQUIRED), ann));
        Intent update = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentsUpdateRequiredActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("upi-get-vpa", update.getStringExtra("extra_action"));
        assertNull(dialog());
        vis(G, f.progressView);
        errors.setValue(new ValuePair(new PaymentError(500), ann));
        assertEquals("Couldn't pay Ann (error 500)", message());
        a.getFragmentManager().beginTransaction().remove(f).commitNow();
        ShadowAlertDialog.reset();
        errors.setValue(new ValuePair(new PaymentError(500), ann));
        assertNull(dialog());
    }

    @Test
    public void handleStatusPostsInviteEventOrExplains() {
        IndiaUpiPaymentInviteFragment f = invite();
        ObservableValue pairs = f.flowState.handleStatus;
        pairs.setValue(new ValuePair(status(true, false, true, null), null));
        assertNull(f.eventSink.getValue());
        pairs.setValue(new ValuePair(status(true, false, true, null), ann));
        InviteEvent event = (InviteEvent) f.eventSink.getValue();
        assertEquals(2, event.type);
        assertSame(f.invitees, event.invitees);
        vis(V, f.progressView);
        pairs.setValue(new ValuePair(status(false, false, true, "x"), ann));
        assertEquals(1, f.flowState.step.getValue());
        assertNull(dialog());
        pairs.setValue(new ValuePair(status(true, false, false, null), ann));
        assertEquals("Ann can't receive payments yet", message());
        vis(G, f.progressView);
    }

    @Test
    public void qrResultReachesViewModel() {
        IndiaUpiSecureQrCodeViewModel vm = new IndiaUpiSecureQrCodeViewModel();
        vm.qrCode.setValue("upi://pay?pa=ann@upi&pn=Ann");
        assertEquals("ann@upi Ann -1", vm.payeeAddress + " " + vm.payeeName + " " + vm.source);
    }
}
