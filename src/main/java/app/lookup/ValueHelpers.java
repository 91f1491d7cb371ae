package app.lookup;

import X.ObservableValue;

public class ValueHelpers {
    public static void setInt(ObservableValue value, int number) {
        value.setValue(number);
    }

    /** The query of a search that has only blanks. */
    public static String blankQuery() {
        // One space, not empty, so an isEmpty check such as the one in VisibilityUtils treats it
        // as a query.
        return " ";
    }

    /** The search mode that searches everything. */
    public static Integer defaultMode() {
        return 0;
    }
}
