package com.sytevan.storage;

import app.lookup.SelectedItems;

import X.CoreActivity;

/**
 * The media that uses the most storage, which can be selected.
 */
public class StorageUsageGalleryActivity extends CoreActivity {
    /**
     * Holds no value until it is assigned.
     */
    public SelectedItems selectedItems;
}
