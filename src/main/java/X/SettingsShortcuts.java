/*
 * Reads the emoji settings that the app component holds.
 */
package X;

public class SettingsShortcuts {
    public static EmojiSettings getEmojiSettings(AppComponent component) {
        return component.emojiSettings;
    }
}
