package app.lookup;

public class DurationFormatter {
    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String format(AppLocale appLocale, int millis) {
        // Integer division drops the remainder. For example, 3,725,999 ms gives 3725 s, shown as
        // 1:02:05, and 59,999 ms gives 0:59.
        int seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(appLocale.locale, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(appLocale.locale, "%d:%02d", seconds / 60, seconds % 60);
    }
}
