/*
 * Runs one of many callback behaviours chosen by the integer kind given at construction. accept
 * switches on kind, casts target and the incoming value to the types that branch expects, and
 * updates rows, dialogs, view models or views. Cases 4 and 5 break out so the value is then stored
 * into a LiveValue picked by the case, every other listed case returns early, and unlisted kinds
 * go to Dispatcher.dispatch. post and initRing create listeners and register them with a LiveValue
 * or a MediaProgressRing. Pairing a kind with a target of another type fails with
 * ClassCastException at the cast.
 */
package app.lookup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevan.R;
import com.sytevan.StarRatingBar;
import com.sytevan.contact.picker.viewmodels.InviteNonWhatsAppContactPickerViewModel;
import com.sytevan.reactions.ReactionsTrayViewModel;
import com.sytevan.conversation.CustomStickerConfirmationDialog;
import com.sytevan.conversation.conversationrow.ConversationRow$ConversationRowDialogFragment;
import com.sytevan.conversation.conversationrow.MediaProgressRing;
import com.sytevan.conversation.conversationrow.MediaTimeDisplay;
import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.conversation.viewmodel.CustomStickerViewModel$sendSticker$1;
import com.sytevan.jid.Jid;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;

import X.ChatMessage;
import X.Dispatcher;
import X.MessageKey;
import X.StickerViewModel;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public class DispatchListener implements ResultCallback {
   /**
    * Not final, so the object acted on can be replaced after construction; kind cannot.
    */
   public Object target;
   /**
    * Fixed per instance; picks the accept branch and so the type that target and value must have.
    */
   public final int kind;

   public DispatchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Wraps target and kind in a new listener and hands it to liveValue.enqueue with owner, so
    * later values reach accept.
    */
   public static void post(Owner owner, LiveValue liveValue, Object target, int kind) {
      liveValue.enqueue(owner, new DispatchListener(target, kind));
   }

   /**
    * Clears indeterminate, allocates the paint and rect, and attaches a kind 31 listener so each
    * boolean it receives sets indeterminate and redraws the ring.
    */
   public static void initRing(MediaProgressRing ring) {
      ring.indeterminate = false;
      ring.callback = new DispatchListener(ring, 31);
      ring.paint = new Paint();
      ring.rect = new RectF();
   }

   @Override
   public final void accept(Object value) {
      // Set only by cases 4 and 5, which break rather than return; the incoming value is written
      // to it after the switch.
      LiveValue liveValue;
      MediaTimeDisplay display;
      switch (this.kind) {
      // Clears holder.flag, then the shared tail stores the value into holder.liveValue.
      case 4: {
         ToggleHolder holder = (ToggleHolder) this.target;
         SqlFragments.setBoolean(holder.flag, false);
         liveValue = holder.liveValue;
         break;
      }
      // Sets countLive from the list: empty gives 1, a ContactItem first element gives 3, anything
      // else gives 2, so a list of two non-ContactItem entries sets 2; the list itself then goes
      // to listLive.
      case 5: {
         InviteNonWhatsAppContactPickerViewModel model = (InviteNonWhatsAppContactPickerViewModel) this.target;
         List list = (List) value;
         RegistryInitializer.checkNotNull(list, 1);
         LiveValue countLive;
         Integer count;
         if (list.isEmpty()) {
            countLive = model.countLive;
            count = 1;
         } else {
            if (list.get(0) instanceof ContactItem) {
               countLive = model.countLive;
               count = 3;
            } else {
               if (model.enabled) {
                  LiveValue pending = model.pendingLive;
                  // Sets pending to true only if it has never held a value, so later lists never
                  // overwrite it.
                  if (pending.getValue() == null) {
                     SqlFragments.setBoolean(pending, true);
                  }
               }
               countLive = model.countLive;
               count = 2;
            }
         }
         countLive.setInt(count);
         liveValue = model.listLive;
         break;
      }
      // Records when the record arrived, restarts a paused row, and schedules a timeout task
      // (RowTask 31) only for broadcast messages or when hasAlt holds.
      case 6: {
         TimerRow row = (TimerRow) this.target;
         MessageRecord record = (MessageRecord) value;
         row.startTime = System.currentTimeMillis();
         row.record = record;
         if (row.paused) {
            row.start();
         }

         long delay = 5000L;
         // Because of &&, StatusHelper.findValue is called only when abProps flag 6172 is on.
         row.hasAlt = row.abProps.isEnabled(6172) && StatusHelper.findValue(row.appContext, row.contact, row.fMessage) != null;

         if (row.fMessage.isBroadcast() || row.hasAlt) {
            row.timeoutTask = new RowTask(row, 31);
            Handler handler = row.handler = ViewUtils.newHandler();
            if (row.hasAlt) {
               // hasAlt halves the wait, e.g. 5000 becomes 2500 ms; a broadcast without hasAlt
               // keeps 5000.
               delay = 2500L;
            }
            handler.postDelayed(row.timeoutTask, delay);
         }

         // Gets the same delay that was scheduled, and 5000 ms even when no timeout task was
         // posted.
         row.rowUpdater.update(row.fMessage, row.messageFilter, delay, row.hasAlt);
         if (row.jidMatcher.matches(row.fMessage.remoteJid)) {
            row.fMessage.pinned = true;
         }

         // UI work (RowTask 29) is posted after the row's record, updater and pinned flag are set.
         row.ui.postToUi(new RowTask(row, 29));
         return;
      }
      // Marks the view model as sending before starting the send job in its scope, then closes the
      // dialog.
      case 7: {
         CustomStickerConfirmationDialog dialog = (CustomStickerConfirmationDialog) this.target;
         StickerViewModel viewModel = (StickerViewModel) dialog.viewModel.getValue();
         StickerId stickerId = ViewFinder.wrap(dialog.stickerId);
         RegistryInitializer.checkNotNull(stickerId, 0);
         viewModel.sending = true;
         LaunchScope scope = ViewModelScopes.viewModelScope(viewModel);
         ContentUtils.launch(new CustomStickerViewModel$sendSticker$1(viewModel, stickerId, null), scope);
         dialog.dismissDialog();
         return;
      }
      case 8:
         LayoutHelper.markDone(this.target);
         return;
      // Like case 6, but always starts the row and always schedules RowTask 46 after a fixed 5000
      // ms, with no flag checks.
      case 13: {
         DelayedRow row = (DelayedRow) this.target;
         MessageRecord record = (MessageRecord) value;
         row.startTime = System.currentTimeMillis();
         row.record = record;
         row.start();
         row.rowUpdater.update(row.fMessage, row.messageFilter, 5000L, false);
         row.timeoutTask = new RowTask(row, 46);
         (row.handler = ViewUtils.newHandler()).postDelayed(row.timeoutTask, 5000L);
         return;
      }
      case 14:
         RowHelper.onTick((RowHelper) this.target);
         return;
      // Updates that arrive before the row is ready are dropped, not queued.
      case 19: {
         StatusRow row = (StatusRow) this.target;
         ItemUpdate update = (ItemUpdate) value;
         if (row.isReady()) {
            StatusRow.bindItem(row, update);
            return;
         }
         return;
      }
      // A null message is ignored; otherwise it is passed on to the row's listener.
      case 20: {
         DecoratedRow row = (DecoratedRow) this.target;
         ChatMessage message = (ChatMessage) value;
         if (message != null) {
            row.listener.onMessage(message);
            return;
         }
         return;
      }
      // Null stops the loading state; a row that is not ready is reset instead of bound.
      case 21: {
         StatusRow row = (StatusRow) this.target;
         ChatMessage message = (ChatMessage) value;
         if (message == null) {
            row.setLoading(false);
            return;
         }
         if (!row.isReady()) {
            row.reset();
            return;
         }
         StatusRow.bindSticker(row, message);
         return;
      }
      // Builds the dialog's arguments from the Jid held in the value and shows it from this row.
      case 22: {
         ConversationRow row = (ConversationRow) this.target;
         Jid jid = ((JidHolder) value).get();
         ConversationRow$ConversationRowDialogFragment fragment = new ConversationRow$ConversationRowDialogFragment();
         FragmentUtils.showDialog(QueryBuilderUtil.forJid(jid), fragment, row);
         return;
      }
      // Drives the row avatar from update.kind: 2 shows it, 1 hides and clears it, 0 removes it; a
      // null update or any other kind does nothing.
      case 23: {
         GroupRow row = (GroupRow) this.target;
         ChatInfoUpdate update = (ChatInfoUpdate) value;
         if (update != null) {
            int updateKind = update.kind;
            if (updateKind != 0) {
               if (updateKind != 1) {
                  if (updateKind == 2) {
                     View view;
                     // Group chats reuse the profile picture view in the row layout; other chats
                     // inflate one on first use and cache it in avatarPair.first.
                     if (row.chatInfo.isGroupChat()) {
                        view = row.findViewById(R.id.conversation_row_profile_pic);
                     } else {
                        Pair pair = row.avatarPair;
                        Object first;
                        if (pair != null && (first = pair.first) != null) {
                           view = (View) first;
                        } else {
                           // abConfig flag 3261 picks between two layouts, and the same flag later
                           // decides whether initials are drawn.
                           boolean useInitials = Abt.getBoolean(AbtType.BOOLEAN_TYPE, row.abConfig, 3261);
                           view = ViewHelper.layoutInflater(row)
                                   .inflate(useInitials ? R.layout.APKTOOL_DUMMYVAL_0x7f0e04c5
                                   : R.layout.APKTOOL_DUMMYVAL_0x7f0e04c4, row, false);
                           row.addView(view);
                           GroupRow.setupAvatar(view, row);
                           row.avatarPair = Pair.create(view, row.placeholder);
                        }
                     }

                     // The content description is formatted with update.name; broadcast chats get
                     // no click handler, others get hook 38.
                     ContentUtils.setContentDesc(ContentUtils.touch(view, row, 0), view, new Object[]{update.name},
                             R.string.APKTOOL_DUMMYVAL_0x7f121c5e);
                     if (JidUtils.isBroadcastJid(row.getFMessage().chatJid())) {
                        view.setOnClickListener(null);
                     } else {
                        ClickHooks.attach(view, row, 38);
                     }

                     ImageView imageView;
                     if (view instanceof ImageView) {
                        imageView = (ImageView) view;
                     } else {
                        imageView = ViewFinder.findImageView(view, R.id.group_profile_pic);
                     }

                     TextView initialsView;
                     if (view instanceof FrameLayout) {
                        initialsView = LayoutHelper.findTextView(view, R.id.group_profile_initials);
                     } else {
                        initialsView = null;
                     }

                     // A bitmap wins; failing that, initials are shown if the view has an initials
                     // field, initials are non-null and flag 3261 is on; otherwise a coloured
                     // placeholder is used.
                     Bitmap bitmap = update.bitmap;
                     if (bitmap != null) {
                        imageView.setBackground(null);
                        imageView.setImageBitmap(bitmap);
                     } else {
                        if (initialsView != null) {
                           String initials = update.initials;
                           if (initials != null) {
                              if (Abt.getBoolean(AbtType.BOOLEAN_TYPE, row.abConfig, 3261)) {
                                 GradientDrawable background = (GradientDrawable) initialsView.getBackground();
                                 if (background != null) {
                                    background.setColor(update.color);
                                 }
                                 initialsView.setText(initials);
                                 // Returns early so the visibility reset below does not hide the
                                 // initials just shown.
                                 FragmentUtils.setVisibilityPair(initialsView, imageView);
                                 return;
                              }
                           }
                        }

                        imageView.setBackground(QueryStarter.makeDrawable(new ColorDrawable(update.color), DrawableStyle.DEFAULT, row.theme));
                        imageView.setImageResource(R.drawable.avatar_contact_colorable);
                     }

                     // Reached on the bitmap and placeholder paths: hides initials and makes sure
                     // the image is visible.
                     if (initialsView != null) {
                        initialsView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        return;
                     }
                  }
                  return;
               }

               // Kind 1 hides and clears the avatar but keeps it; for non-group rows with no
               // cache, a pair with a null view is stored, so nothing further happens.
               View view;
               if (row.chatInfo.isGroupChat()) {
                  view = row.findViewById(R.id.conversation_row_profile_pic);
               } else {
                  Pair pair = row.avatarPair;
                  if (pair == null) {
                     pair = Pair.create(null, row.placeholder);
                     row.avatarPair = pair;
                  }
                  view = (View) pair.first;
               }

               if (view != null) {
                  view.setVisibility(View.GONE);
                  view.setOnClickListener(null);
                  ImageView imageView;
                  if (view instanceof ImageView) {
                     imageView = (ImageView) view;
                  } else {
                     imageView = ViewFinder.findImageView(view, R.id.group_profile_pic);
                  }
                  if (imageView != null) {
                     imageView.setBackground(null);
                     imageView.setImageDrawable(null);
                     return;
                  }
               }
               return;
            }

            // Kind 0: group rows just hide the layout view; other rows remove the inflated view
            // and drop the cache, so a later kind 2 inflates a new one.
            if (row.chatInfo.isGroupChat()) {
               SqlFragments.setViewVisibility(row, R.id.conversation_row_profile_pic, View.GONE);
               return;
            }

            Pair pair = row.avatarPair;
            if (pair != null) {
               Object first = pair.first;
               if (first != null) {
                  row.removeView((View) first);
               }
            }
            row.avatarPair = null;
            return;
         }
         return;
      }
      case 26:
         ((ConversationRow) this.target).refresh();
         return;
      // Skips all work when selectionCount is exactly 0; a null or empty selection clears it,
      // otherwise the popup is dismissed.
      case 27: {
         ReactionController controller = (ReactionController) this.target;
         SelectionState state = (SelectionState) value;
         MessageSelectionViewModel model = controller.selectionModel;
         if (model != null) {
            Number count = ViewFinder.toNumber(model.selectionCount);
            if (count != null && count.intValue() == 0) {
               return;
            }

            if (state != null) {
               AbstractMap selected = state.selectedMap;
               if (selected.size() != 0) {
                  // More than one selected message with multi-select on resets the reactions tray
                  // to index 0.
                  if (selected.size() > 1 && controller.multiSelectEnabled.isEnabled()) {
                     ReactionsTrayViewModel reactionsModel = controller.reactionsModel;
                     RuntimeChecks.ensureNotNull(reactionsModel);
                     reactionsModel.selectIndex(0);
                  }

                  Popup popup = controller.popup;
                  if (popup != null) {
                     popup.dismiss();
                     return;
                  }
                  return;
               }
            }

            controller.clearSelection();
            return;
         }
         return;
      }
      // Shows a toast only when the value is true.
      case 28: {
         ReactionController controller = (ReactionController) this.target;
         if (ObjectUtils.asBoolean(value)) {
            ReactionController.popupOf(controller).showToast(R.string.APKTOOL_DUMMYVAL_0x7f1214cf);
            return;
         }
         return;
      }
      // A value of 0 hides and drops the popup and resets the reactions tray to index 0; other
      // values are ignored.
      case 29: {
         ReactionController controller = (ReactionController) this.target;
         if (ObjectUtils.asInt(value) == 0) {
            Popup popup = controller.popup;
            if (popup != null) {
               popup.hide();
               controller.popup = null;
            }

            ReactionsTrayViewModel reactionsModel = controller.reactionsModel;
            if (reactionsModel != null) {
               reactionsModel.selectIndex(0);
               return;
            }
         }
         return;
      }
      case 30:
         ((ProgressListener) this.target).onProgress(ObjectUtils.asInt(value));
         return;
      // Kind used by initRing: toggles indeterminate drawing and forces a redraw.
      case 31: {
         MediaProgressRing ring = (MediaProgressRing) this.target;
         ring.indeterminate = ObjectUtils.asBoolean(value);
         ring.invalidate();
         return;
      }
      // Kinds 32 and 33 each change one display field and then recompute the shown time.
      case 32:
         display = (MediaTimeDisplay) this.target;
         display.visible = ObjectUtils.asBoolean(value);
         MediaTimeDisplay.refreshTime(display);
         return;
      case 33:
         display = (MediaTimeDisplay) this.target;
         display.position = ObjectUtils.asInt(value);
         MediaTimeDisplay.refreshTime(display);
         return;
      // Mode 0 only refreshes the adapter; mode 2 also opens the first selected message on its
      // own; any other mode starts a selection action mode.
      case 34: {
         MediaAlbumActivity activity = (MediaAlbumActivity) this.target;
         int mode = ObjectUtils.asInt(value);
         BaseAdapter adapter = activity.adapter;
         if (mode == 0) {
            adapter.notifyDataSetChanged();
            return;
         }

         adapter.notifyDataSetChanged();
         if (mode == 2) {
            SelectionState state = (SelectionState) activity.viewModel.selected.getValue();
            if (state != null) {
               Collection items = state.selectedItems();
               if (items != null) {
                  ChatMessage message = ViewFinder.firstOf(items);
                  if (message != null) {
                     MessageKey key = message.key;
                     // Only rows currently attached to the recycler view are searched; if the
                     // message's row is off screen, nothing opens.
                     int childCount = activity.recyclerView.getChildCount();
                     for (int index = 0; index < childCount; index++) {
                        View child = activity.recyclerView.getChildAt(index);
                        if (child instanceof GroupRow) {
                           GroupRow row = (GroupRow) child;
                           if (row.hasKey(key)) {
                              View checkbox = row.checkbox;
                              View anchor = activity.anchorView;
                              int offset;
                              if (checkbox != null && anchor != null) {
                                 int[] rowLocation = new int[2];
                                 checkbox.getLocationInWindow(rowLocation);
                                 int[] anchorLocation = new int[2];
                                 anchor.getLocationInWindow(anchorLocation);
                                 // Vertical distance from anchor to checkbox in window
                                 // coordinates, e.g. checkbox at 900 and anchor at 300 give 600; 0
                                 // if either view is missing.
                                 offset = rowLocation[1] - anchorLocation[1];
                              } else {
                                 offset = 0;
                              }

                              int x = ScreenUtils.computeX(activity.density, activity.context);
                              int left = ViewMetrics.leftPadding(row);
                              int right = ViewMetrics.rightPadding(row);
                              Bundle bundle = ObjectUtils.newBundle();
                              row.saveState(bundle);
                              Rect rect = new Rect(left, 0, right, 0);
                              ChatViewModel chatViewModel = activity.state.viewModel;
                              ChatKey currentKey = chatViewModel.currentKey;
                              RegistryInitializer.checkNotNull(currentKey, 0);
                              // Index stored for the current chat key, passed along with the
                              // transition.
                              int keyIndex = QueryBuilderUtil.toInt(chatViewModel.keyIndex.get(currentKey));
                              Intent intent = LayoutHelper.newIntent()
                                      .setClassName(activity.getPackageName(),
                                      "com.sytevan.conversation.selection.SingleSelectedMessageActivity");
                              IntentExtras.putKey(intent, key);
                              TransitionUtils.startAnimated(intent, rect, bundle, offset, x, 0, keyIndex);
                              // Request code 906 identifies this launch when the result comes
                              // back.
                              activity.navigator.startActivityForResult(activity, intent, 906);
                              return;
                           }
                        }
                     }
                  }
                  return;
               }
            }
            return;
         }

         activity.setSelectionActionMode(activity.beginActionMode(activity.pendingSelection));
         return;
      }
      // Always refreshes; any non-zero mode starts an action mode whose callback is built from the
      // row and its reaction controller.
      case 44: {
         ParticipantRow row = (ParticipantRow) this.target;
         int mode = ObjectUtils.asInt(value);
         row.adapter.notifyDataSetChanged();
         if (mode != 0) {
            ListDataSource dataSource = row.listData;
            ReactionController controller = row.state;
            ChatItem resolver = controller.resolver;
            MessageSelectionTracker tracker = controller.selectionTracker;
            Scheduler scheduler = row.context;
            Decorator decorator = row.decorator.create(row);
            Selection selection = new Selection();
            CallbackFlag flag = row.callbackFlag;
            row.setSelectionActionMode(row.beginActionMode(new SelectionActionModeCallback(row, resolver, tracker, selection, decorator, flag, scheduler, dataSource, row, 1)));
            return;
         }
         return;
      }
      // A null rating is ignored; intValue truncates, so 3.7 sets 3.
      case 49: {
         StarRatingBar bar = (StarRatingBar) this.target;
         Number rating = (Number) value;
         if (rating != null) {
            bar.setRating(rating.intValue());
            return;
         }
         return;
      }
      // Kinds with no case here are handed to Dispatcher.dispatch with the same target and value.
      default:
         Dispatcher.dispatch(this.target, value);
         return;
      }

      // Reached only from cases 4 and 5.
      liveValue.setValue(value);
   }
}
