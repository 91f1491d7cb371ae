package app.lookup;

import android.app.Activity;

/**
 * Told each state of an emoji search; an error of the search is shown to the user.
 */
public class EmojiSearchListener {
    public final Activity activity;
    public final SnackbarUtil snackbarUtil;
    public final int type;

    public EmojiSearchListener(Activity activity, Router router, SnackbarUtil snackbarUtil, TitlebarAlertCoordinator titlebarAlertCoordinator,
                               ContextMenuHelper contextMenuHelper, int type) {
        this.activity = activity;
        this.snackbarUtil = snackbarUtil;
        this.type = type;
    }

    public void onStateChanged(SearchState state) {
        // A state without an error shows nothing. Every state carrying an error shows it, even
        // when the error repeats the last one.
        if (state.error != null) {
            snackbarUtil.show(activity, state.error);
        }
    }
}
