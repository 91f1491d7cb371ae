package app.lookup;

import android.content.Context;

public class StatusHelper {
    /** The contact's status line to show beside the message, or null when it has none. */
    public static String findValue(Context context, KeyHolder contact, FMessage message) {
        // A contact whose status is null also gives null.
        return contact == null ? null : contact.status;
    }
}
