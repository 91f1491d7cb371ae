/*
 * Small lookups: wrap keeps null as null, and firstOf gives a collection's first element as a
 * ChatMessage, or null when the collection is empty.
 */
package app.lookup;

import android.view.View;
import android.widget.ImageView;

import java.util.Collection;

import X.ChatMessage;

public class ViewFinder {
    public static StickerId wrap(String id) {
        return id == null ? null : new StickerId(id);
    }

    public static ImageView findImageView(View parent, int id) {
        return parent.findViewById(id);
    }

    public static Number toNumber(LiveValue value) {
        // A null value casts to null; a value that is not a Number throws ClassCastException.
        return (Number) value.getValue();
    }

    public static ChatMessage firstOf(Collection items) {
        return items.isEmpty() ? null : (ChatMessage) items.iterator().next();
    }
}
