package com.sytevan.biz;

import X.ListScreen;

/**
 * The extra fields of a business profile.
 */
public class BusinessProfileExtraFieldsActivity extends ListScreen {
    public BusinessProfileExtraFieldsActivity() {
        super(0);
    }

    /**
     * Reloads the whole list, not single fields.
     */
    public void refreshFields() {
        reload();
    }
}
