package com.sytevan.emoji.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sytevan.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import app.lookup.ContextMenuHelper;
import app.lookup.EmojiSearchListener;
import app.lookup.EmojiSearchVisibilityUpdater;
import app.lookup.Owner;
import app.lookup.Router;
import app.lookup.SearchState;
import app.lookup.SnackbarUtil;
import app.lookup.TitlebarAlertCoordinator;

import X.ContextUnwrapper;
import X.EmojiLoader;

/**
 * The emoji search that screens hand on: it finds the app's emoji whose names hold the typed
 * text, and tells each registered view the found emoji and then its listener the search state. A
 * view and its listener are dropped once their owner is destroyed. The emoji's names are read once.
 */
public class EmojiSearchProvider {
    private final EmojiLoader emojiLoader = new EmojiLoader();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final Map<EmojiSearchListener, Owner> owners = new LinkedHashMap<>();
    /**
     * Keyed by the same listeners as owners; the order of owners decides who is told first.
     */
    private final Map<EmojiSearchListener, Consumer<SearchState>> views = new HashMap<>();

    /**
     * Adding the same listener again replaces its owner and view.
     */
    public void addListener(Owner owner, Consumer<SearchState> view, EmojiSearchListener listener) {
        owners.put(listener, owner);
        views.put(listener, view);
    }

    /**
     * Registers a container with the app's provider: view shows the found emoji, and an updater in
     * mode (0 panel, 1 keyboard) its no-results view.
     */
    public static void register(View container, Consumer<SearchState> view, int mode) {
        Context context = container.getContext();
        Activity activity = ContextUnwrapper.findActivity(context);
        ((App) context.getApplicationContext()).component.subcomponent.emojiSearchProvider.addListener((Owner) activity, view,
                new EmojiSearchVisibilityUpdater(activity, new Router(), new SnackbarUtil(),
                        new TitlebarAlertCoordinator(), new ContextMenuHelper(), container, 0, mode));
    }

    public void search(String query) {
        // The names are built on the first search. If no emoji is found, the map stays empty and
        // the scan repeats on every search.
        if (names.isEmpty()) {
            // Scans 0x2600 up to 0x10FFFF, 1,104,384 code points.
            for (int codePoint = 0x2600; codePoint <= Character.MAX_CODE_POINT; codePoint++) {
                if (emojiLoader.isEmoji(codePoint)) {
                    names.put(new String(Character.toChars(codePoint)), Character.getName(codePoint));
                }
            }
        }
        // Character names are upper case with spaces, so "smiling_face" becomes "SMILING FACE".
        // Locale.ROOT keeps the case mapping the same in every locale.
        String name = query.toUpperCase(Locale.ROOT).replace('_', ' ');
        List<String> found = new ArrayList<>();
        for (Map.Entry<String, String> emoji : names.entrySet()) {
            // At most 100 results, in code point order. An empty query matches every name, so it
            // gives the first 100.
            if (emoji.getValue().contains(name) && found.size() < 100) {
                found.add(emoji.getKey());
            }
        }
        SearchState state = new SearchState(query, false, null, found);
        // Destroyed owners are dropped before anyone is told, and their views go with them.
        owners.values().removeIf(Owner::isDestroyed);
        views.keySet().retainAll(owners.keySet());
        // The loop runs over a copy of the keys. Each view gets the state before its listener
        // does.
        for (EmojiSearchListener listener : new ArrayList<>(owners.keySet())) {
            views.get(listener).accept(state);
            listener.onStateChanged(state);
        }
    }
}
