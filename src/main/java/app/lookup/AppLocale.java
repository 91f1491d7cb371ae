package app.lookup;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the app shows its texts in.
 */
public class AppLocale {
    public final Locale locale;

    public AppLocale(Context context) {
        // Only the first locale of the configuration is used; it is read once, here.
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }
}
