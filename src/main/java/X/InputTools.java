/*
 * Wraps an InputMethodManager to show the soft keyboard for a view, or to hide it for the window
 * that holds the view.
 */
package X;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class InputTools {
    private final InputMethodManager inputMethodManager;

    public InputTools(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void showKeyboard(View view) {
        inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * Goes by window token, which is null until the view is attached to a window.
     */
    public void hideKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
