package app.lookup;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A message row view: its cached avatar with the placeholder, the server switches, and its
 * selection checkbox.
 */
public class RowBase extends LinearLayout {
    public Pair avatarPair;
    /**
     * Each row has its own switches.
     */
    public AbConfig abConfig = new AbConfig();
    public View checkbox;

    public RowBase(Context context) {
        super(context);
    }
}
