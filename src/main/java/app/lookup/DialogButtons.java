package app.lookup;

import X.DialogBuilder;

public class DialogButtons {
    /** A positive button that hands the action back to the flow. */
    public static void setPositive(DialogBuilder builder, LocationPermissionFlow flow, int action, int textRes) {
        // The clicked dialog and button are ignored, and only the action reaches the flow.
        builder.setPositiveButton(textRes, (dialog, which) -> flow.onAction(action));
    }
}
