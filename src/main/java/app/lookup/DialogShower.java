/*
 * Builds the dialog from the builder and shows it at once.
 */
package app.lookup;

import X.DialogBuilder;

public class DialogShower {
    public static void show(DialogBuilder builder) {
        builder.create().show();
    }
}
