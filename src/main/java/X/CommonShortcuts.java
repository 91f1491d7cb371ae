/*
 * Short accessors for an activity's window decor view and its current configuration, and a builder
 * for a resume-order error.
 */
package X;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

public class CommonShortcuts {
    public static View getDecorView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static Configuration getConfiguration(Activity activity) {
        return activity.getResources().getConfiguration();
    }

    /**
     * Only builds the exception; the caller must throw it.
     */
    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
