package com.talnonor.gold;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The customisation layer's shared helpers: the app context given at start, resource lookups by
 * name, and the mod preferences (flags, colours, numbers and strings) kept in one preferences file.
 */
public class Gold {
    /**
     * Null until init runs. Every helper that uses this field throws NullPointerException before
     * then.
     */
    private static Context context;

    /** "b" when the chat list shows hidden chats instead of archived ones. */
    public static String bg = "";

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static String GBWA1() {
        return context.getPackageName();
    }

    static SharedPreferences prefs(Context ctx) {
        // All mod preferences live in one private file, whose name GoldInfo gives.
        return ctx.getSharedPreferences(GoldInfo.waSharedPrefs(), Context.MODE_PRIVATE);
    }

    /**
     * A flag is set when it is stored as true; a colour or number key counts as set once a value
     * is stored under it, so the same key says whether its colour applies.
     */
    public static boolean getBool(String key) {
        Object value = prefs(context).getAll().get(key);
        // A stored colour counts as set even when it is 0. A stored false gives false, and a
        // missing key gives false.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public static int getIntfromKey(Context ctx, String key) {
        return prefs(ctx).getInt(key, 0);
    }

    /** The chosen notification icon number, -1 when none is chosen. */
    public static int GetPrefsIcon(Context ctx) {
        // The -1 default tells "none chosen" apart from icon number 0.
        return prefs(ctx).getInt("notification_icon", -1);
    }

    public static String getSharedString(Context ctx, String key, String defaultValue) {
        return prefs(ctx).getString(key, defaultValue);
    }

    public static int getID(String name, String type, Context ctx) {
        // getIdentifier returns 0 for an unknown name, and getString then throws
        // Resources.NotFoundException.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static int getid(String name) {
        return getID(name, "id", context);
    }

    public static int getdrawable(String name, Context ctx) {
        return getID(name, "drawable", ctx);
    }

    public static String getString(String name) {
        return context.getString(getID(name, "string", context));
    }

    public static Drawable loadDrawable(Context ctx, int id) {
        return ctx.getDrawable(id);
    }

    /** True when the device language is Arabic. */
    public static boolean getLanguage() {
        return "ar".equals(Locale.getDefault().getLanguage());
    }

    /** A stored size of 0 or less keeps the view's own size. */
    public static void appTextSize(TextView textView, int size) {
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** Applies the chosen text style (a Typeface style number) when one is stored. */
    public static void styleTextView(TextView textView) {
        if (getBool("text_style")) {
            // The style number is stored under the same key as the flag: 1 is bold, 2 italic and 3
            // both.
            textView.setTypeface(textView.getTypeface(), getIntfromKey(textView.getContext(), "text_style"));
        }
    }

    /**
     * With the colour set, the view gets that colour: solid while the mode key holds 0 or nothing,
     * otherwise a gradient fading out in the direction that the mode numbers.
     */
    public static void paintGradient(Context ctx, View view, String colorKey, String modeKey) {
        if (!getBool(colorKey)) {
            return;
        }
        int color = getIntfromKey(ctx, colorKey);
        int mode = getIntfromKey(ctx, modeKey);
        if (mode <= 0) {
            view.setBackgroundColor(color);
            return;
        }
        GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
        // Mode 1 gives TOP_BOTTOM and mode 3 gives RIGHT_LEFT. There are eight orientations, so
        // mode 9 wraps back to TOP_BOTTOM.
        view.setBackground(new GradientDrawable(orientations[(mode - 1) % orientations.length], new int[]{color, Color.TRANSPARENT}));
    }

    public static String getDateTimeFromMillis_hms(long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static void printLog(String text) {
        Log.d("Gold", text);
    }

    public static void DeleteDirectory(File file) {
        // listFiles returns null for a plain file or an unreadable folder. Children are deleted
        // first because a non-empty folder will not delete. Failed deletes are ignored.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                DeleteDirectory(child);
            }
        }
        file.delete();
    }

    public static int archived_indicator() {
        return getid("archived_indicator");
    }

    public static int quoted_bg() {
        return getid("quoted_bg");
    }

    public static int emoji_mini_search_root() {
        return getid("emoji_mini_search_root");
    }

    public static String conversation_hidden() {
        return getString("conversation_hidden");
    }

    public static String conversation_archived() {
        return getString("conversation_archived");
    }

    /** The call button's action: opens the phone dialer. */
    public static void normalCall() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here is the application's, not an
        // activity's.
        context.startActivity(new Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Colours the chat's status bar, behind its selection bar, when that colour is set. */
    public static void ActionBarModChat(Activity chat) {
        if (getBool("ModChatActionBar")) {
            // The same key holds both the flag and the colour.
            chat.getWindow().setStatusBarColor(getIntfromKey(chat, "ModChatActionBar"));
        }
    }
}
