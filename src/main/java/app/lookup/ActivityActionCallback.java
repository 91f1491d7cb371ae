/*
 * Maps an integer index to one screen class and, when the listener fires, casts the stored target
 * to that class and calls its inject method. register builds the listener with the host itself as
 * target, so the host object must be an instance of the class its index selects. Otherwise the
 * cast throws ClassCastException when the callback runs rather than at registration. Indexes 0
 * through 48 each pick one class, and every other value, negative or above 48, falls to the
 * default branch.
 */
package app.lookup;

import android.content.Context;

import com.sytevan.conversationslist.ArchiveNotificationSettingActivity;
import com.sytevan.conversationslist.ArchivedConversationsActivity;
import com.sytevan.conversationslist.InteropConversationsActivity;
import com.sytevan.conversationslist.LockedConversationsActivity;
import com.sytevan.corruptinstallation.CorruptInstallationActivity;
import com.sytevan.crop.CropImage;
import com.sytevan.datasharingdisclosure.ui.ConsumerDisclosureActivity;
import com.sytevan.dmsetting.ChangeDMSettingActivity;
import com.sytevan.dmsetting.DisappearingMessagesSettingActivity;
import com.sytevan.email.EmailVerificationActivity;
import com.sytevan.email.UpdateEmailActivity;
import com.sytevan.email.VerifyEmailActivity;
import com.sytevan.ephemeral.ChangeEphemeralSettingActivity;
import com.sytevan.event.EventsActivity;
import com.sytevan.events.EventCreationActivity;
import com.sytevan.expiringgroups.ChangeExpiringGroupsSettingActivity;
import com.sytevan.flows.webview.WaFlowsWebViewBottomsheetModalActivity;
import com.sytevan.framework.alerts.ui.AlertCardListActivity;
import com.sytevan.greenalert.GreenAlertActivity;
import com.sytevan.group.EditGroupAdminsSelector;
import com.sytevan.group.GroupAddPrivacyActivity;
import com.sytevan.group.GroupAdminPickerActivity;
import com.sytevan.group.GroupChatInfoActivity;
import com.sytevan.group.GroupMembersSelector;
import com.sytevan.group.GroupPendingParticipantsActivity;
import com.sytevan.group.GroupProfileEmojiEditor;
import com.sytevan.group.HistorySettingActivity;
import com.sytevan.group.newgroup.NewGroup;
import com.sytevan.inappsupport.ui.ContactUsActivity;
import com.sytevan.inappsupport.ui.SupportVideoActivity;
import com.sytevan.instrumentation.ui.InstrumentationAuthActivity;
import com.sytevan.insufficientstoragespace.InsufficientStorageSpaceActivity;
import com.sytevan.interopui.compose.InteropComposeEnterInfoActivity;
import com.sytevan.interopui.compose.InteropComposeSelectIntegratorActivity;
import com.sytevan.interopui.optin.InteropOptInSelectIntegratorsActivity;
import com.sytevan.interopui.setting.InteropSettingsActivity;
import com.sytevan.invites.InviteGroupParticipantsActivity;
import com.sytevan.invites.SMSPreviewInviteGroupParticipantsActivity;
import com.sytevan.invites.ViewGroupInviteActivity;
import com.sytevan.lastseen.PresencePrivacyActivity;
import com.sytevan.loginfailure.LogoutMessageActivity;
import com.sytevan.mediaview.MediaViewActivity;
import com.sytevan.messaging.ViewOnceViewerActivity;
import com.sytevan.migration.export.ui.ExportMigrationDataExportedActivity;
import com.sytevan.migration.transfer.ui.P2pTransferQrScannerActivity;
import com.sytevan.conversation.selection.SingleSelectedMessageActivity;

import X.ContextReadyHost;
import X.ContextReadyListener;

// Runs the injection step of the screen selected by index once its context is ready.
public class ActivityActionCallback implements ContextReadyListener {
   /**
    * Fixed at construction; it selects the case in onContextReady and so decides which class
    * target must be.
    */
   public final int index;
   /**
    * Not final: whatever object this holds when onContextReady runs is what gets cast, so
    * reassigning it after registration changes which object is injected.
    */
   public Object target;

   /**
    * Stores the pair without checking that target matches index; a mismatch surfaces only when the
    * switch casts.
    */
   public ActivityActionCallback(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   /**
    * The host serves both as the place the listener is attached through addContextReadyListener
    * and as the target to inject. For example, register(host, 26) means the host must be a
    * GroupChatInfoActivity.
    */
   public static void register(ContextReadyHost host, int index) {
      host.addContextReadyListener(new ActivityActionCallback(host, index));
   }

   /**
    * The context argument plays no part in the choice; only index and target decide what runs.
    */
   @Override
   public void onContextReady(Context context) {
      // Each case performs exactly one cast and one inject call and then breaks, so one index
      // never injects two screens.
      switch(this.index) {
         // Index values are positional. Renumbering an existing case makes every host registered
         // under the old number fail its cast or inject the wrong class, so callers' numbers must
         // change with it.
         case 0:
            ((SingleSelectedMessageActivity)this.target).inject();
            break;
         case 1:
            ((ArchiveNotificationSettingActivity)this.target).inject();
            break;
         case 2:
            ((ArchivedConversationsActivity)this.target).inject();
            break;
         case 3:
            ((InteropConversationsActivity)this.target).inject();
            break;
         case 4:
            ((LockedConversationsActivity)this.target).inject();
            break;
         case 5:
            ((CorruptInstallationActivity)this.target).inject();
            break;
         // The fully qualified name resolves to the same CropImage class as the import, so this
         // case behaves like its neighbours.
         case 6:
            ((com.sytevan.crop.CropImage)this.target).inject();
            break;
         case 7:
            ((ConsumerDisclosureActivity)this.target).inject();
            break;
         // DataSharingScreen, like AlertsScreen and AlertsDetailScreen at indexes 20 and 21 and
         // SupportScreen at 33, has no import, so by Java's name lookup it resolves to a class in
         // this package.
         case 8:
            ((DataSharingScreen)this.target).inject();
            break;
         case 9:
            ((ChangeDMSettingActivity)this.target).inject();
            break;
         case 10:
            ((DisappearingMessagesSettingActivity)this.target).inject();
            break;
         case 11:
            ((EmailVerificationActivity)this.target).inject();
            break;
         case 12:
            ((UpdateEmailActivity)this.target).inject();
            break;
         case 13:
            ((VerifyEmailActivity)this.target).inject();
            break;
         case 14:
            ((ChangeEphemeralSettingActivity)this.target).inject();
            break;
         case 15:
            ((EventsActivity)this.target).inject();
            break;
         case 16:
            ((EventCreationActivity)this.target).inject();
            break;
         case 17:
            ((ChangeExpiringGroupsSettingActivity)this.target).inject();
            break;
         case 18:
            ((WaFlowsWebViewBottomsheetModalActivity)this.target).inject();
            break;
         case 19:
            ((AlertCardListActivity)this.target).inject();
            break;
         case 20:
            ((AlertsScreen)this.target).inject();
            break;
         case 21:
            ((AlertsDetailScreen)this.target).inject();
            break;
         case 22:
            ((GreenAlertActivity)this.target).inject();
            break;
         case 23:
            ((EditGroupAdminsSelector)this.target).inject();
            break;
         case 24:
            ((GroupAddPrivacyActivity)this.target).inject();
            break;
         case 25:
            ((GroupAdminPickerActivity)this.target).inject();
            break;
         case 26:
            ((GroupChatInfoActivity)this.target).inject();
            break;
         case 27:
            ((GroupMembersSelector)this.target).inject();
            break;
         case 28:
            ((GroupPendingParticipantsActivity)this.target).inject();
            break;
         case 29:
            ((GroupProfileEmojiEditor)this.target).inject();
            break;
         case 30:
            ((HistorySettingActivity)this.target).inject();
            break;
         case 31:
            ((NewGroup)this.target).inject();
            break;
         case 32:
            ((ContactUsActivity)this.target).inject();
            break;
         case 33:
            ((SupportScreen)this.target).inject();
            break;
         case 34:
            ((SupportVideoActivity)this.target).inject();
            break;
         case 35:
            ((InstrumentationAuthActivity)this.target).inject();
            break;
         case 36:
            ((InsufficientStorageSpaceActivity)this.target).inject();
            break;
         case 37:
            ((InteropComposeEnterInfoActivity)this.target).inject();
            break;
         case 38:
            ((InteropComposeSelectIntegratorActivity)this.target).inject();
            break;
         case 39:
            ((InteropOptInSelectIntegratorsActivity)this.target).inject();
            break;
         case 40:
            ((InteropSettingsActivity)this.target).inject();
            break;
         case 41:
            ((InviteGroupParticipantsActivity)this.target).inject();
            break;
         case 42:
            ((SMSPreviewInviteGroupParticipantsActivity)this.target).inject();
            break;
         case 43:
            ((ViewGroupInviteActivity)this.target).inject();
            break;
         case 44:
            ((PresencePrivacyActivity)this.target).inject();
            break;
         case 45:
            ((LogoutMessageActivity)this.target).inject();
            break;
         case 46:
            ((MediaViewActivity)this.target).inject();
            break;
         case 47:
            ((ViewOnceViewerActivity)this.target).inject();
            break;
         // 48 is the last explicit index; a new screen needs its own case ahead of default,
         // because default already claims every remaining value.
         case 48:
            ((ExportMigrationDataExportedActivity)this.target).inject();
            break;
         // Catches every index not matched above, so an out-of-range value such as 49 or -1 still
         // casts the target to P2pTransferQrScannerActivity; a host of any other type then throws
         // ClassCastException.
         default:
            ((P2pTransferQrScannerActivity)this.target).inject();
      }

   }
}
