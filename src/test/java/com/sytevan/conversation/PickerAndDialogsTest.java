/*
 * Tests three parts of the conversation package. The broadcast recipient picker deselects a
 * contact that can't receive broadcasts and toggles the others. The sticker confirmation dialog
 * survives recreation, sends on confirm and closes on either button, and shows its events only
 * while started. The dialog fragment bases take a component context and inject on attach.
 */
package com.sytevan.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.jid.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import X.AppComponent;
import X.Contact;
import X.ContextUnwrapper;
import X.StickerConfirmationViewModel;

@RunWith(RobolectricTestRunner.class)
public class PickerAndDialogsTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;

    /**
     * A null convertView builds a fresh row, so each call reflects the contact's current state.
     */
    private static View row(EditBroadcastRecipientsSelector picker, int position) {
        return picker.adapter.getView(position, null, picker.listView);
    }

    @Test
    public void blockedBusinessIsDeselectedAndOthersToggle() {
        Contact a = new Contact(new Jid("1@s.sytevan.net"), "A");
        Contact b = new Contact(new Jid("2@s.sytevan.net"), "B");
        Contact c = new Contact(new Jid("3@s.sytevan.net"), "C");
        b.selected = true;
        c.selected = true;
        component.contactStore.contacts.add(a);
        component.contactStore.contacts.add(b);
        component.contactStore.contacts.add(c);
        // C is selected yet listed as unable to receive broadcasts.
        component.contactStore.noBroadcast.add(c.jid);
        EditBroadcastRecipientsSelector picker = Robolectric.buildActivity(EditBroadcastRecipientsSelector.class).setup().get();

        // Rows follow insertion order, so position 2 is C.
        View blocked = row(picker, 2);
        TextView notice = blocked.findViewById(R.id.contactpicker_row_notice);
        assertEquals("You can't add this business to a Broadcast list.", notice.getText().toString());
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertFalse(((CheckBox) blocked.findViewById(R.id.contactpicker_row_checkbox)).isChecked());
        // The model itself is deselected by the time the row is built, not just its checkbox.
        assertFalse(c.selected);

        View rowA = row(picker, 0);
        assertEquals("A", ((TextView) rowA.findViewById(R.id.contactpicker_row_name)).getText().toString());
        assertFalse(((CheckBox) rowA.findViewById(R.id.contactpicker_row_checkbox)).isChecked());
        assertTrue(((CheckBox) row(picker, 1).findViewById(R.id.contactpicker_row_checkbox)).isChecked());
        assertEquals(View.GONE, row(picker, 1).findViewById(R.id.contactpicker_row_notice).getVisibility());
        // Clicking A's row at position 0 turns its selection on, and a rebuilt row shows it
        // checked.
        picker.listView.performItemClick(rowA, 0, 0);
        assertTrue(a.selected);
        assertTrue(((CheckBox) row(picker, 0).findViewById(R.id.contactpicker_row_checkbox)).isChecked());
    }

    /**
     * The dialog reads the chat and sticker ids from its arguments. Running the pending
     * transactions before returning means getDialog() already returns the built dialog.
     */
    private static CustomStickerConfirmationDialog showSticker(Activity activity) {
        CustomStickerConfirmationDialog dialog = new CustomStickerConfirmationDialog();
        Bundle args = new Bundle();
        args.putString("chat_jid", "100@s.sytevan.net");
        args.putString("sticker_id", "cat");
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), "sticker");
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void stickerDialogSendsItsStickerAfterRecreationAndClosesEitherWay() {
        ActivityController<Conversation> controller = Robolectric.buildActivity(Conversation.class).setup();
        showSticker(controller.get());
        // Recreation destroys and rebuilds the activity; the dialog is then looked up again by its
        // "sticker" tag.
        Activity activity = controller.recreate().get();
        CustomStickerConfirmationDialog dialog = (CustomStickerConfirmationDialog) activity.getFragmentManager().findFragmentByTag("sticker");
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("Send this sticker?", ((TextView) dialog.contentView).getText().toString());
        assertEquals("Cancel", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sender records a sticker as "chat:sticker".
        assertEquals("100@s.sytevan.net:cat", component.messageSender.sentStickers.get(0));
        assertEquals("Sticker sent", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        // Dismissing removes the fragment and clears its content view.
        assertNull(dialog.contentView);

        CustomStickerConfirmationDialog second = showSticker(activity);
        ((AlertDialog) second.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After cancel the dialog is removed, and the only sticker sent is still the earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAdded());
        assertEquals(1, component.messageSender.sentStickers.size());
    }

    @Test
    public void stickerEventsAreCollectedOnlyWhileStarted() {
        ActivityController<Conversation> controller = Robolectric.buildActivity(Conversation.class).setup();
        CustomStickerConfirmationDialog dialog = showSticker(controller.get());
        // viewModel holds the StickerConfirmationViewModel, which is reached through getValue().
        StickerConfirmationViewModel viewModel = (StickerConfirmationViewModel) dialog.viewModel.getValue();
        viewModel.events.emit(R.string.sticker_sent);
        assertEquals(1, ShadowToast.shownToastCount());
        // Once stopped, an emitted event shows no toast; after start() the next one does, and
        // after destroy none do.
        controller.pause().stop();
        viewModel.events.emit(R.string.sticker_sent);
        assertEquals(1, ShadowToast.shownToastCount());
        controller.start();
        viewModel.events.emit(R.string.sticker_sent);
        assertEquals(2, ShadowToast.shownToastCount());
        controller.stop().destroy();
        viewModel.events.emit(R.string.sticker_sent);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void dialogBasesTakeTheComponentContextAndInjectOnAttach() {
        Activity activity = Robolectric.buildActivity(Conversation.class).setup().get();
        Activity other = Robolectric.buildActivity(Conversation.class).setup().get();
        CapturePictureOrVideoDialogFragment capture = new CapturePictureOrVideoDialogFragment();
        // The fragment has no context before it is attached.
        assertNull(capture.getContext());
        activity.getFragmentManager().beginTransaction().add(capture, "capture").commitNow();
        assertTrue(capture.injected);
        // Once attached, the fragment's context is its component context, which unwraps to the
        // hosting activity.
        assertSame(capture.componentContext, capture.getContext());
        assertSame(activity, ContextUnwrapper.findActivity(capture.getContext()));
        // Attaching the same fragment to a second activity throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> capture.onAttach(other));
        ChangeNumberNotificationDialogFragment change = new ChangeNumberNotificationDialogFragment();
        assertNull(change.getContext());
        activity.getFragmentManager().beginTransaction().add(change, "change").commitNow();
        assertTrue(change.injected);
        assertSame(activity, ContextUnwrapper.findActivity(change.getContext()));
        assertThrows(IllegalStateException.class, () -> change.onAttach(other));
    }
}
