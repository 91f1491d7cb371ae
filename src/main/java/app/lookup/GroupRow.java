/*
 * Builds a checkbox row for a message, adding a profile picture view only for group chats, and
 * listens to the chat info's avatar value; it keeps the message and its key for matching other
 * keys and for saving the row's state into a bundle.
 */
package app.lookup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.sytevan.R;

import X.MessageKey;

/**
 * The row of a message with its sender's avatar; group chats show the avatar in the row's own
 * profile picture view.
 */
public class GroupRow extends RowBase {
    public final ChatInfo chatInfo;
    public final Object placeholder;
    public final ThemeConfig theme = new ThemeConfig();
    private final FMessage fMessage;
    private final MessageKey key;

    public GroupRow(Context context, ChatInfo chatInfo, FMessage fMessage, MessageKey key) {
        super(context);
        this.chatInfo = chatInfo;
        this.fMessage = fMessage;
        this.key = key;
        placeholder = context.getDrawable(R.drawable.avatar_contact_colorable);
        checkbox = new CheckBox(context);
        addView(checkbox);
        // Only group chats get the picture view, so a lookup by the profile pic id finds nothing
        // in other rows.
        if (chatInfo.isGroupChat()) {
            ImageView picture = new ImageView(context);
            picture.setId(R.id.conversation_row_profile_pic);
            addView(picture);
        }
        DispatchListener.post((Owner) context, chatInfo.avatar, this, 23);
    }

    public FMessage getFMessage() {
        return fMessage;
    }

    public boolean hasKey(MessageKey other) {
        return key.equals(other);
    }

    /**
     * Saves the key's id and whether the checkbox is ticked; the cast relies on the CheckBox
     * assigned in the constructor.
     */
    public void saveState(Bundle bundle) {
        bundle.putString("key_id", key.id);
        bundle.putBoolean("checked", ((CheckBox) checkbox).isChecked());
    }

    /** Gives an avatar its size in the row. */
    public static void setupAvatar(View avatar, GroupRow row) {
        // Square: the same pixel size from the avatar_size dimension serves as both width and
        // height.
        int size = row.getResources().getDimensionPixelSize(R.dimen.avatar_size);
        avatar.setLayoutParams(new LayoutParams(size, size));
    }
}
