package com.sytevan.emoji.search;

import android.content.Context;
import android.view.View;

import com.sytevan.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import app.lookup.ContextMenuHelper;
import app.lookup.EmojiSearchListener;
import app.lookup.EmojiSearchVisibilityUpdater;
import app.lookup.Router;
import app.lookup.SearchState;
import app.lookup.SnackbarUtil;
import app.lookup.TitlebarAlertCoordinator;

import X.ContextUnwrapper;
import X.EmojiLoader;

/**
 * The emoji search that screens hand on: it finds the app's emoji whose names hold the typed
 * text, and tells each registered view the found emoji and then its listener the search state.
 */
public class EmojiSearchProvider {
    private final EmojiLoader emojiLoader = new EmojiLoader();
    private final List<Consumer<SearchState>> views = new ArrayList<>();
    private final List<EmojiSearchListener> listeners = new ArrayList<>();

    public void addListener(Consumer<SearchState> view, EmojiSearchListener listener) {
        views.add(view);
        listeners.add(listener);
    }

    /**
     * Registers a container with the app's provider: view shows the found emoji, and an updater in
     * mode (0 panel, 1 keyboard) its no-results view.
     */
    public static void register(View container, Consumer<SearchState> view, int mode) {
        Context context = container.getContext();
        ((App) context.getApplicationContext()).component.subcomponent.emojiSearchProvider.addListener(view,
                new EmojiSearchVisibilityUpdater(ContextUnwrapper.findActivity(context), new Router(), new SnackbarUtil(),
                        new TitlebarAlertCoordinator(), new ContextMenuHelper(), container, 0, mode));
    }

    public void search(String query) {
        String name = query.toUpperCase(Locale.ROOT).replace('_', ' ');
        List<String> found = new ArrayList<>();
        for (int codePoint = 0x2600; codePoint <= Character.MAX_CODE_POINT && found.size() < 100; codePoint++) {
            String emojiName = Character.getName(codePoint);
            if (emojiLoader.isEmoji(codePoint) && emojiName != null && emojiName.contains(name)) {
                found.add(new String(Character.toChars(codePoint)));
            }
        }
        SearchState state = new SearchState(query, false, null, found);
        for (int i = 0; i < listeners.size(); i++) {
            views.get(i).accept(state);
            listeners.get(i).onStateChanged(state);
        }
    }
}
