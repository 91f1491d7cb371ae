package X;

import com.sytevan.emoji.search.EmojiSearchProvider;

/**
 * The app graph's UI part: emoji, media and the main-thread dispatcher.
 */
public class AppSubcomponent {
    public final EmojiSearchProvider emojiSearchProvider = new EmojiSearchProvider();
    public final EmojiPopupController emojiPopupController = new EmojiPopupController();
    public final MediaProvider mediaProvider = new MediaProvider();
    /**
     * One main-thread handler is made with the subcomponent. Dispatched work is posted to it and
     * runs later, never inline in the caller.
     */
    public final Dispatcher dispatcher = new Dispatcher(HandlerShortcuts.newMainHandler()::post);

    public Dispatcher getDispatcher() {
        return dispatcher;
    }
}
