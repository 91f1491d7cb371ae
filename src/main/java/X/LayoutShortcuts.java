package X;

import android.view.View;
import android.widget.FrameLayout;

public class LayoutShortcuts {
    public static FrameLayout.LayoutParams getFrameLayoutParams(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }
}
