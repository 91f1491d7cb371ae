/*
 * Builds the notification texts for a chat-event update, such as an invite, an RSVP or a status
 * change on a poll. Repeated updates are folded into one row using the item's count. The update
 * message becomes the base row's message, while the times and the message key come from the parent
 * message. buildStatusText writes the line that describes the update. buildTextPair and
 * buildSummaryText put chat and sender names in front of it, with a plural form carrying the
 * number of other updates when count is above one.
 */
package app.lookup;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.sytevan.R;

public class EventMessageRow extends MessageRowBase implements EventRowCallback {
   public EventItem eventItem;
   public final RsvpFormatter rsvpFormatter;
   public final ContextProvider contextProvider;

   /**
    * Chooses the text by update type: an invite gives sender and event name, a status update on a
    * poll gives the poll name with a fixed symbol string, and an RSVP on a chat message gives a
    * going or not-going line. Any other pairing, a status update on a non-poll parent, or an RSVP
    * response other than going or not going, returns an empty string.
    */
   private String buildStatusText() {
      EventItem item = this.eventItem;
      Message update = item.updateMessage;
      if (!(update instanceof EventInvite)) {
         if (update instanceof EventStatusMessage) {
            Message parent = item.parentMessage;
            if (parent instanceof PollMessage) {
               Context context = this.contextProvider.context;
               Object[] args = QueryHelper.newTwoArgs();
               args[0] = "\ud83d\udcca";
               return TextFormatting.getStringWith(context, ((PollMessage) parent).name, args, 1, R.string.APKTOOL_DUMMYVAL_0x7f121bfb);
            }
         } else if (update instanceof RsvpMessage) {
            Message parent = item.parentMessage;
            if (parent instanceof ChatMessage) {
               RsvpResponse response = ((RsvpMessage) update).response;
               RsvpFormat format;
               if (response == RsvpResponse.GOING) {
                  format = RsvpFormat.RSVP_GOING;
               } else {
                  if (response != RsvpResponse.NOT_GOING) {
                     return "";
                  }

                  format = RsvpFormat.RSVP_NOT_GOING;
               }

               ChatMessage chatMessage = (ChatMessage) parent;
               Jid senderJid = update.getSenderJid();
               return this.rsvpFormatter.format(null, chatMessage, MessageSource.NOTIFICATION, format, senderJid).toString();
            }
            return "";
         }
         return "";
      }

      // Number of further updates beyond this one
      int others = item.count - 1;
      Context context = this.contextProvider.context;
      CharSequence senderName = super.contactNames.getSenderName(item.parentMessage);
      String eventName = EventUtils.formatEventName(((EventInvite) item.updateMessage).eventInfo);
      // With count 1, others is 0 and the two-argument form is used. With count 3, others is 2, so
      // the three-argument form gets the event name and "2".
      if (others == 0) {
         Object[] args = new Object[2];
         args[0] = eventName;
         return TextFormatting.getStringWith(context, senderName, args, 1, R.string.APKTOOL_DUMMYVAL_0x7f121cbc);
      }
      Object[] args = StringArgs.newThreeArgs();
      args[0] = eventName;
      args[1] = String.valueOf(others);
      return TextFormatting.getStringWith(context, senderName, args, 2, R.string.APKTOOL_DUMMYVAL_0x7f121cba);
   }

   /**
    * The update message, not the parent, goes to the base row, so super.message and its key refer
    * to the update.
    */
   public EventMessageRow(final BaseContext baseContext, final ViewContext viewContext, final TimeFormatter dateUtilsWrapper, final Linkifier whatsAppLibLoader, final TextFormatter textEmojiLabelViewControllerFactory, final EmojiHelper contactPhotosLoader, final ContextProvider messageQueryProviderImpl, final MediaLoader mediaLoader, final AvatarLoader conversationCache, final RsvpFormatter rsvpFormatter, final DateFormatter textAssetCache, final ContactNames whatsAppLocale, final EventItem pageContextManager, final SelectionState messageBindHolderFactoryImpl) {
      super(baseContext, viewContext, dateUtilsWrapper, whatsAppLibLoader, textEmojiLabelViewControllerFactory, contactPhotosLoader, messageQueryProviderImpl, mediaLoader, conversationCache, textAssetCache, whatsAppLocale, pageContextManager.updateMessage, messageBindHolderFactoryImpl);
      this.contextProvider = messageQueryProviderImpl;
      this.eventItem = pageContextManager;
      this.rsvpFormatter = rsvpFormatter;
   }

   /**
    * Leaves the text unchanged when count is 1. With count 4, others is 3, and the text and 3 go
    * into a quantity string chosen for 3.
    */
   private String formatWithCount(String text) {
      int others = this.eventItem.count - 1;
      if (others != 0) {
         Resources resources = StringArgs.getResources(this.contextProvider);
         Object[] args = QueryHelper.newTwoArgs();
         ArgFormatter.putStringAndCount(text, args, 0, others, 1);
         text = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100125, others, args);
      }

      return text;
   }

   /**
    * Start and end times come from the parent message, not from the update.
    */
   @Override
   public long getStartTime() {
      return this.eventItem.parentMessage.startTimestamp;
   }

   @Override
   public long getEndTime() {
      return this.eventItem.parentMessage.endTimestamp;
   }

   /**
    * Only status and RSVP updates get a custom name and photo; invites and any other type fall
    * back to the base row's content.
    */
   @Override
   public ContentBundle buildContent() {
      EventMessage update = this.eventItem.updateMessage;
      if (update instanceof EventStatusMessage || update instanceof RsvpMessage) {
         Contact contact = this.getContact();
         String subtitle = this.getSubtitle();
         Jid chatJid = ((MessageKey) super.message.key).chatJid;
         String name = super.textFormatter.formatName(contact, super.textFormatter.getNameStyle(contact, chatJid), false);
         // With count 2 the name becomes a plural string for one other update; with count 1 the
         // plain name is kept.
         if (this.eventItem.count > 1) {
            Resources resources = StringArgs.getResources(this.contextProvider);
            int others = this.eventItem.count - 1;
            Object[] args = QueryHelper.newTwoArgs();
            args[0] = name;
            args[1] = String.valueOf(others);
            name = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f10011b, others, args);
         }

         // A hidden sender drops the name and subtitle built above and returns the default content
         // instead.
         if (isHiddenSender(contact, super.message)) {
            return super.contactNames.buildDefaultContent();
         }
         ContentBuilder builder = new ContentBuilder();
         builder.name = name;
         builder.icon = IconCompat.A03(super.contactNames.getPhoto(contact));
         builder.subtitle = subtitle;
         return new ContentBundle(builder);
      } else {
         return super.buildContent();
      }
   }

   /**
    * In a group with a known sender, the title joins sender and group. With count 1 it is the
    * sender name linked to the title by " @ ". With a higher count it is a plural string holding
    * the sender, the number of others and the title. Other chats keep only the formatted name.
    */
   @Override
   public PairText buildTextPair(Contact contact) {
      int nameStyle = super.textFormatter.getNameStyle(null, ((MessageKey) this.eventItem.updateMessage.key).chatJid);
      Jid senderJid = this.eventItem.updateMessage.getSenderJid();
      String title = super.textFormatter.formatName(contact, nameStyle, false);
      if (contact.isGroup() && senderJid != null) {
         String senderName = super.textFormatter.formatName(super.contactLookup.getContact(senderJid), nameStyle, false);
         int others = this.eventItem.count - 1;
         if (others != 0) {
             Resources resources = StringArgs.getResources(this.contextProvider);
             Object[] args = StringArgs.newThreeArgs();
             ArgFormatter.putStringAndCount(senderName, args, 0, others, 1);
             args[2] = title;
            title = resources.getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100124, others, args);
         } else {
            title = QueryHelper.appendAll(" @ ", title, QueryHelper.builderWith(senderName));
         }
      }

      // The title must be non-null before it is paired with the status text.
      Checks.ensureNotNull(title);
      String statusText = this.buildStatusText();
      return new PairText(title, statusText);
   }

   /**
    * Picks a prefix by chat kind, direction and the detailed flag, then appends the status text.
    * In groups, detailed incoming gives the sender with count, " @ " and the group name.
    * Non-detailed incoming gives a bidi-wrapped sender with count, and outgoing gives only the
    * group name. Other chats give the contact name, with the count added only when detailed.
    */
   @Override
   public CharSequence buildSummaryText(Contact contact, boolean detailed) {
      Jid chatJid = ((MessageKey) this.eventItem.updateMessage.key).chatJid;
      int nameStyle = super.textFormatter.getNameStyle(null, chatJid);
      Object summary;
      if (contact.isGroup()) {
         Message message = super.message;
         boolean fromMe = message.key.fromMe;
         StringBuilder builder;
         if (detailed) {
            if (!fromMe) {
               builder = ArgFormatter.newBuilder(this.formatWithCount(super.contactNames.getDisplayName(message.getSenderJid(), chatJid)));
               builder.append(" @ ");
            } else {
               builder = QueryHelper.newStringBuilder();
            }

            builder.append(super.textFormatter.formatName(contact, nameStyle, false));
            summary = QueryHelper.appendToString(": ", builder);
         } else if (!fromMe) {
            summary = ContactNames.bidiWrap(QueryHelper.appendToString(": ", ArgFormatter.newBuilder(this.formatWithCount(super.contactNames.getDisplayName(message.getSenderJid(), chatJid)))));
         } else {
            builder = QueryHelper.newStringBuilder();
            builder.append(super.textFormatter.formatName(contact, nameStyle, false));
            summary = QueryHelper.appendToString(": ", builder);
         }
      } else {
         StringBuilder builder;
         if (detailed) {
            summary = super.textFormatter.formatName(contact, nameStyle, false);
            Checks.ensureNotNull(summary);
            builder = ArgFormatter.newBuilder(this.formatWithCount((String) summary));
         } else {
            builder = QueryHelper.newStringBuilder();
            builder.append(super.textFormatter.formatName(contact, nameStyle, false));
         }

         summary = QueryHelper.appendToString(": ", builder);
      }

      return TextUtils.concat(new CharSequence[]{(CharSequence) summary, this.buildStatusText()});
   }

   /**
    * Returns the parent message's key, which can differ from the update's key held by the base
    * row.
    */
   @Override
   public MessageKey getMessageKey() {
      return this.eventItem.parentMessage.key;
   }
}
