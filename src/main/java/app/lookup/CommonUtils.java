/*
 * Helpers for the expressions search sheet and for coroutine launches. They read the sheet's
 * handler and an edit text's text, build the error for an unset late-set property, launch a block
 * in a task scope and make a one-element set.
 */
package app.lookup;

import com.sytevan.WaEditText;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;

import java.util.Collections;
import java.util.Set;

import X.BinaryFunction;
import X.Coroutines;

public class CommonUtils {
    public static ExpressionsSearchHandler getSearchHandler(ExpressionsKeyboardSearchBottomSheet sheet) {
        return sheet.searchHandler;
    }

    public static String getText(WaEditText editText) {
        return editText.getText().toString();
    }

    /** The error for a late-set property read before it was set. */
    public static IllegalStateException uninitialized(String property) {
        return new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static void launch(BinaryFunction block, TaskScope scope) {
        Coroutines.launch(null, block, scope, null, 0);
    }

    /**
     * Collections.singleton is immutable, so adding to the returned set throws
     * UnsupportedOperationException.
     */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
