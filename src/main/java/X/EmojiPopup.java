package X;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.sytevan.KeyboardPopupLayout;
import com.sytevan.emoji.search.EmojiSearchProvider;
import com.sytevan.mentions.MentionableEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard behind the emoji button: a tap switches between it and the soft keyboard
 * and tells the keyboard listeners.
 */
public class EmojiPopup implements View.OnClickListener {
    private final List<KeyboardListener> keyboardListeners = new ArrayList<>();
    private final MentionableEntry entry;
    private final InputTools inputTools;
    public final EmojiSearchProvider searchProvider;
    public boolean showing;

    public EmojiPopup(Activity activity, ImageButton button, AppEnvironment environment, KeyboardPopupLayout layout,
                      MentionableEntry entry, SystemServices systemServices, AppPreferences preferences,
                      LocaleManager localeManager, EmojiPopupController controller, EmojiSettings settings,
                      EmojiLoader emojiLoader, EmojiSearchProvider searchProvider, FeatureFlags flags,
                      MentionsCache mentionsCache, InputTools inputTools) {
        this.entry = entry;
        this.inputTools = inputTools;
        this.searchProvider = searchProvider;
        button.setOnClickListener(this);
    }

    public void addKeyboardListener(KeyboardListener listener) {
        keyboardListeners.add(listener);
    }

    @Override
    public void onClick(View view) {
        showing = !showing;
        if (showing) {
            inputTools.hideKeyboard(entry);
        } else {
            inputTools.showKeyboard(entry);
        }
        for (KeyboardListener listener : keyboardListeners) {
            listener.onEmojiKeyboardChanged(showing);
        }
    }
}
