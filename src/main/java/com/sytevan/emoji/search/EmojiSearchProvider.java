package com.sytevan.emoji.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import app.lookup.EmojiSearchListener;
import app.lookup.SearchState;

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
