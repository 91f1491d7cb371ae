package com.sytevan.gallery;

import app.lookup.SelectedItems;

import X.CoreActivity;

/**
 * The media of a chat, which can be selected.
 */
public class MediaGalleryActivity extends CoreActivity {
    /**
     * Starts null, since nothing in this class assigns it.
     */
    public SelectedItems selectedItems;
}
