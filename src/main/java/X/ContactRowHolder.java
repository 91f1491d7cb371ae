package X;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytevan.R;

/**
 * The views of one contact picker row.
 */
public class ContactRowHolder {
    public final TextView name;
    public final CheckBox checkbox;
    public final TextView notice;

    public ContactRowHolder(View row) {
        // The row layout must hold all three ids, or the fields are null.
        name = row.findViewById(R.id.contactpicker_row_name);
        checkbox = row.findViewById(R.id.contactpicker_row_checkbox);
        notice = row.findViewById(R.id.contactpicker_row_notice);
    }

    /** Shows a line under the name; a row that is not checkable gets a disabled checkbox. */
    public void showNotice(String text, boolean checkable) {
        // The notice stays shown until getView hides it at the row's next bind.
        notice.setText(text);
        notice.setVisibility(View.VISIBLE);
        checkbox.setEnabled(checkable);
    }
}
