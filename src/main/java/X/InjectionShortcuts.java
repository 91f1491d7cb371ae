/*
 * Reads the emoji search provider out of an app subcomponent, and sets a toolbar's back icon to
 * the drawable that ComponentShortcuts.getLocalizedDrawable returns for the id and the locale
 * manager.
 */
package X;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.emoji.search.EmojiSearchProvider;

public class InjectionShortcuts {
    public static EmojiSearchProvider getEmojiSearchProvider(AppSubcomponent subcomponent) {
        return subcomponent.emojiSearchProvider;
    }

    public static void setNavigationIcon(Activity activity, Toolbar toolbar, LocaleManager localeManager, int id) {
        toolbar.setNavigationIcon(ComponentShortcuts.getLocalizedDrawable(activity, localeManager, id));
    }
}
