/*
 * Builds a hidden vertical panel holding a search key and the emoji search container, adds it to
 * the given layout and makes itself the button's click listener. Each tap flips showing, shows or
 * hides the panel, moves the soft keyboard the other way and then tells every listener the new
 * state. The search key opens a new search sheet whose queries go to the search provider.
 */
package X;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sytevan.KeyboardPopupLayout;
import com.sytevan.R;
import com.sytevan.emoji.search.EmojiSearchKeyboardContainer;
import com.sytevan.emoji.search.EmojiSearchProvider;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;
import com.sytevan.mentions.MentionableEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard behind the emoji button: a tap switches between it and the soft keyboard
 * and tells the keyboard listeners. It opens under the screen's layout with its emoji search; its
 * search key shows the search sheet, whose queries search the emoji.
 */
public class EmojiPopup implements View.OnClickListener {
    private final List<KeyboardListener> keyboardListeners = new ArrayList<>();
    private final MentionableEntry entry;
    private final InputTools inputTools;
    public final EmojiSearchProvider searchProvider;
    public final LinearLayout keyboard;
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
        keyboard = new LinearLayout(activity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        // Starts GONE to match showing being false, so the first tap opens it.
        keyboard.setVisibility(View.GONE);
        Button search = new Button(activity);
        search.setText(R.string.search_hint_short);
        search.setOnClickListener(view -> showSearch(activity));
        keyboard.addView(search);
        keyboard.addView(new EmojiSearchKeyboardContainer(activity));
        layout.addView(keyboard);
    }

    private void showSearch(Activity activity) {
        ExpressionsKeyboardSearchBottomSheet sheet = new ExpressionsKeyboardSearchBottomSheet();
        // Each tap makes a new sheet, and each sheet sends its own queries to the shared search
        // provider.
        sheet.searchHandler.query.observe(sheet, query -> searchProvider.search((String) query));
        // commit() runs the transaction later on the main thread, not at once.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, sheet, "expressions_search").commit();
    }

    public void addKeyboardListener(KeyboardListener listener) {
        keyboardListeners.add(listener);
    }

    @Override
    public void onClick(View view) {
        showing = !showing;
        keyboard.setVisibility(showing ? View.VISIBLE : View.GONE);
        if (showing) {
            // The soft keyboard goes the opposite way to the panel: it is hidden when the panel
            // opens and shown again for the entry when the panel closes.
            inputTools.hideKeyboard(entry);
        } else {
            inputTools.showKeyboard(entry);
        }
        // Listeners run in the order they were added, after the state changes, and each gets the
        // new value.
        for (KeyboardListener listener : keyboardListeners) {
            listener.onEmojiKeyboardChanged(showing);
        }
    }
}
