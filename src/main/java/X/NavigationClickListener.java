/*
 * A click listener that closes the activity it was built with; the target must be an Activity,
 * whatever kind holds.
 */
package X;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow: closes the screen.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
