package X;

import android.view.View;

public class ViewLookup {
    /** The child with that id; a missing one is an error in the layout. */
    public static View requireViewById(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            // An id that is not a resource makes getResourceName throw NotFoundException instead.
            throw new IllegalArgumentException("No view with id " + parent.getResources().getResourceName(id));
        }
        return view;
    }
}
