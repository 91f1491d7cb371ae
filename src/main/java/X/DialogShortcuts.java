/*
 * Accessors for the media provider and the edit notifier, and a step that creates a dialog without
 * showing it.
 */
package X;

import android.app.Dialog;

public class DialogShortcuts {
    public static MediaProvider getMediaProvider(AppSubcomponent subcomponent) {
        return subcomponent.mediaProvider;
    }

    public static MessageEditNotifier getMessageEditNotifier(AppComponent component) {
        return component.messageEditNotifier;
    }

    public static Dialog createDialog(DialogBuilder builder) {
        return builder.create();
    }
}
