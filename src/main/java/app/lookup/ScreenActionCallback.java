/*
 * Maps an integer index to one screen class and, once the listener fires, casts the stored target
 * to that class and calls inject on it. It follows the same scheme as ActivityActionCallback but
 * covers a different set of screens. register attaches a new listener whose target is the host
 * itself, so each host must be an instance of the class its index selects or the cast throws
 * ClassCastException. Indexes 0 through 48 each have their own case and all other values fall to
 * the default branch.
 */
package app.lookup;

import android.content.Context;

import com.sytevan.newsletter.multiadmin.InviteNewsletterAdminSelector;
import com.sytevan.newsletter.ui.ShareNewsletterInviteLinkActivity;
import com.sytevan.newsletter.ui.delete.DeleteNewsletterActivity;
import com.sytevan.newsletter.ui.mv.NewsletterCreateMVActivity;
import com.sytevan.newsletter.ui.mv.NewsletterCreateMVUpsellActivity;
import com.sytevan.newsletter.ui.mv.NewsletterEditMVActivity;
import com.sytevan.newsletter.ui.mv.NewsletterSelectToUpgradeMVActivity;
import com.sytevan.newsletter.ui.mv.NewsletterUpgradeToMVActivity;
import com.sytevan.newsletter.ui.settings.NewsletterSettingsActivity;
import com.sytevan.newsletter.ui.transferownership.NewsletterTransferOwnershipActivity;
import com.sytevan.newsletter.ui.waitlist.NewsletterWaitListActivity;
import com.sytevan.notification.PopupNotification;
import com.sytevan.passkey.PasskeyCreateEducationScreen;
import com.sytevan.payments.IndiaUpiPaymentInvitePickerActivity;
import com.sytevan.payments.ui.BrazilPaymentContactOmbudsmanActivity;
import com.sytevan.payments.ui.BrazilPaymentContactSupportP2pActivity;
import com.sytevan.payments.ui.BrazilPaymentDPOActivity;
import com.sytevan.payments.ui.BrazilPaymentIntegrityAppealActivity;
import com.sytevan.payments.ui.BrazilPaymentReportPaymentActivity;
import com.sytevan.payments.ui.BrazilPaymentSettingsActivity;
import com.sytevan.payments.ui.CheckoutLiteWebViewActivity;
import com.sytevan.payments.ui.IndiaUpiContactPicker;
import com.sytevan.payments.ui.IndiaUpiPaymentsBlockScreenShareActivity;
import com.sytevan.payments.ui.IndiaUpiQrCodeScanActivity;
import com.sytevan.payments.ui.PaymentContactPicker;
import com.sytevan.payments.ui.PaymentsUpdateRequiredActivity;
import com.sytevan.payments.ui.mapper.register.IndiaUpiMapperConfirmationActivity;
import com.sytevan.payments.ui.mapper.register.IndiaUpiMapperLinkActivity;
import com.sytevan.payments.ui.mapper.register.IndiaUpiMapperPendingActivity;
import com.sytevan.payments.ui.mapper.register.IndiaUpiMapperValuePropsActivity;
import com.sytevan.permissions.RequestNotificationPermissionActivity;
import com.sytevan.privacy.checkup.PrivacyCheckupHomeActivity;
import com.sytevan.product.integrityappeals.NewsletterRequestReviewActivity;
import com.sytevan.product.integrityappeals.NewsletterRequestReviewSelectReasonActivity;
import com.sytevan.product.newsletterenforcements.alerts.NewsletterAlertsActivity;
import com.sytevan.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;
import com.sytevan.product.newsletterenforcements.enforcedmessages.EnforcedMessagesActivity;
import com.sytevan.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoActivity;
import com.sytevan.product.newsletterenforcements.profilepicturedeletion.NewsletterProfilePictureDeletionInfoActivity;
import com.sytevan.product.newsletterenforcements.suspension.NewsletterSuspensionInfoActivity;

import X.ContextReadyHost;
import X.ContextReadyListener;

// Runs the injection step of the screen selected by index once its context is ready.
public class ScreenActionCallback implements ContextReadyListener {
   /**
    * Immutable after construction. The same number means a different screen here than in
    * ActivityActionCallback, so an index is meaningful only together with the class that holds it.
    */
   public final int index;
   /**
    * Left mutable, so the object present when onContextReady runs is the one cast and injected,
    * not necessarily the one passed in.
    */
   public Object target;

   /**
    * Accepts any object and any int without validation; the pairing is checked only by the cast in
    * the switch.
    */
   public ScreenActionCallback(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   /**
    * Uses the host for both roles: register(host, 13) hands the listener to the host's
    * addContextReadyListener and later casts that same host to PopupNotification.
    */
   public static void register(ContextReadyHost host, int index) {
      host.addContextReadyListener(new ScreenActionCallback(host, index));
   }

   /**
    * Ignores the supplied context; the screen chosen depends only on index and the stored target.
    */
   @Override
   public void onContextReady(Context context) {
      // Each case does one cast and one inject, then breaks, so no case falls through into
      // another.
      switch(this.index) {
         // NewsletterScreen, and likewise unimported names such as NewsletterAdminScreen at 2 and
         // PaymentsScreen at 16, resolve to classes in this package under Java's name lookup.
         case 0:
            ((NewsletterScreen)this.target).inject();
            break;
         case 1:
            ((InviteNewsletterAdminSelector)this.target).inject();
            break;
         case 2:
            ((NewsletterAdminScreen)this.target).inject();
            break;
         // Many cases spell out the fully qualified name of a class that is also imported. Both
         // forms name the same class, so these cases behave exactly like the short-named ones.
         case 3:
            ((com.sytevan.newsletter.ui.ShareNewsletterInviteLinkActivity)this.target).inject();
            break;
         case 4:
            ((com.sytevan.newsletter.ui.delete.DeleteNewsletterActivity)this.target).inject();
            break;
         case 5:
            ((NewsletterCreateMVActivity)this.target).inject();
            break;
         case 6:
            ((com.sytevan.newsletter.ui.mv.NewsletterCreateMVUpsellActivity)this.target).inject();
            break;
         case 7:
            ((com.sytevan.newsletter.ui.mv.NewsletterEditMVActivity)this.target).inject();
            break;
         case 8:
            ((com.sytevan.newsletter.ui.mv.NewsletterSelectToUpgradeMVActivity)this.target).inject();
            break;
         case 9:
            ((com.sytevan.newsletter.ui.mv.NewsletterUpgradeToMVActivity)this.target).inject();
            break;
         case 10:
            ((com.sytevan.newsletter.ui.settings.NewsletterSettingsActivity)this.target).inject();
            break;
         case 11:
            ((com.sytevan.newsletter.ui.transferownership.NewsletterTransferOwnershipActivity)this.target).inject();
            break;
         case 12:
            ((com.sytevan.newsletter.ui.waitlist.NewsletterWaitListActivity)this.target).inject();
            break;
         case 13:
            ((PopupNotification)this.target).inject();
            break;
         case 14:
            ((PasskeyCreateEducationScreen)this.target).inject();
            break;
         case 15:
            ((IndiaUpiPaymentInvitePickerActivity)this.target).inject();
            break;
         // Renumbering any case breaks every host registered under the old number, since its cast
         // would then target a different class. New screens should get fresh numbers instead.
         case 16:
            ((PaymentsScreen)this.target).inject();
            break;
         case 17:
            ((com.sytevan.payments.ui.BrazilPaymentContactOmbudsmanActivity)this.target).inject();
            break;
         case 18:
            ((BrazilPaymentContactScreen)this.target).inject();
            break;
         case 19:
            ((com.sytevan.payments.ui.BrazilPaymentContactSupportP2pActivity)this.target).inject();
            break;
         case 20:
            ((com.sytevan.payments.ui.BrazilPaymentDPOActivity)this.target).inject();
            break;
         case 21:
            ((com.sytevan.payments.ui.BrazilPaymentIntegrityAppealActivity)this.target).inject();
            break;
         case 22:
            ((BrazilPaymentScreen)this.target).inject();
            break;
         case 23:
            ((com.sytevan.payments.ui.BrazilPaymentReportPaymentActivity)this.target).inject();
            break;
         case 24:
            ((com.sytevan.payments.ui.BrazilPaymentSettingsActivity)this.target).inject();
            break;
         case 25:
            ((com.sytevan.payments.ui.CheckoutLiteWebViewActivity)this.target).inject();
            break;
         case 26:
            ((com.sytevan.payments.ui.IndiaUpiContactPicker)this.target).inject();
            break;
         case 27:
            ((com.sytevan.payments.ui.IndiaUpiPaymentsBlockScreenShareActivity)this.target).inject();
            break;
         case 28:
            ((com.sytevan.payments.ui.IndiaUpiQrCodeScanActivity)this.target).inject();
            break;
         // For example, a host registered with index 29 must be an IndiaUpiScreen, while one
         // registered with 28 must be an IndiaUpiQrCodeScanActivity.
         case 29:
            ((IndiaUpiScreen)this.target).inject();
            break;
         case 30:
            ((com.sytevan.payments.ui.PaymentContactPicker)this.target).inject();
            break;
         case 31:
            ((PaymentDetailsScreen)this.target).inject();
            break;
         case 32:
            ((PaymentMethodScreen)this.target).inject();
            break;
         case 33:
            ((PaymentSettingsScreen)this.target).inject();
            break;
         case 34:
            ((com.sytevan.payments.ui.PaymentsUpdateRequiredActivity)this.target).inject();
            break;
         case 35:
            ((com.sytevan.payments.ui.mapper.register.IndiaUpiMapperConfirmationActivity)this.target).inject();
            break;
         case 36:
            ((com.sytevan.payments.ui.mapper.register.IndiaUpiMapperLinkActivity)this.target).inject();
            break;
         case 37:
            ((com.sytevan.payments.ui.mapper.register.IndiaUpiMapperPendingActivity)this.target).inject();
            break;
         case 38:
            ((com.sytevan.payments.ui.mapper.register.IndiaUpiMapperValuePropsActivity)this.target).inject();
            break;
         case 39:
            ((RequestNotificationPermissionActivity)this.target).inject();
            break;
         // Index 40 casts to PrivacyScreen, another unimported name resolved in this package,
         // whereas 41 uses an imported class; the cast behaves the same either way.
         case 40:
            ((PrivacyScreen)this.target).inject();
            break;
         case 41:
            ((PrivacyCheckupHomeActivity)this.target).inject();
            break;
         case 42:
            ((NewsletterRequestReviewActivity)this.target).inject();
            break;
         case 43:
            ((NewsletterRequestReviewSelectReasonActivity)this.target).inject();
            break;
         case 44:
            ((NewsletterAlertsActivity)this.target).inject();
            break;
         case 45:
            ((com.sytevan.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity)this.target).inject();
            break;
         case 46:
            ((EnforcedMessagesActivity)this.target).inject();
            break;
         case 47:
            ((NewsletterGeosuspensionInfoActivity)this.target).inject();
            break;
         // 48 is the last explicit case; a new screen needs its own case ahead of default, since
         // default already absorbs all remaining values.
         case 48:
            ((NewsletterProfilePictureDeletionInfoActivity)this.target).inject();
            break;
         // Every index other than 0 to 48, including negatives and values of 49 or above, lands
         // here and casts to NewsletterSuspensionInfoActivity. An out-of-range index therefore
         // fails with ClassCastException unless the host happens to be that class.
         default:
            ((NewsletterSuspensionInfoActivity)this.target).inject();
      }

   }
}
