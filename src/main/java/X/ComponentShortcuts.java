/*
 * Static accessors for services in the app graph, plus two view helpers.
 */
package X;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ComponentShortcuts {
    public static MessageStore getMessageStore(AppComponent component) {
        return component.messageStore;
    }

    public static ChatManager getChatManager(AppComponent component) {
        return component.chatManager;
    }

    public static EmojiPopupController getEmojiPopupController(AppSubcomponent subcomponent) {
        return subcomponent.emojiPopupController;
    }

    /** The drawable, mirrored in right-to-left layouts. */
    public static Drawable getLocalizedDrawable(Context context, LocaleManager localeManager, int id) {
        // mutate() gives this drawable its own state, so setting the mirror flag does not change
        // other drawables loaded from the same resource.
        Drawable drawable = context.getDrawable(id).mutate();
        drawable.setAutoMirrored(localeManager.isRightToLeft());
        return drawable;
    }

    public static void hideChild(View parent, int id) {
        // GONE also takes the child out of layout; the id must exist under parent or this throws.
        parent.findViewById(id).setVisibility(View.GONE);
    }
}
