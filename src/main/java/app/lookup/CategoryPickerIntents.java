/*
 * Setting the package limits the category-picker action to this app, so no other app's activity
 * can resolve it.
 */
package app.lookup;

import android.content.Context;
import android.content.Intent;

public class CategoryPickerIntents {
    /** Opens the business directory's category picker. */
    public static Intent create(Context context) {
        return new Intent("com.sytevan.businessdirectory.action.PICK_CATEGORY").setPackage(context.getPackageName());
    }
}
