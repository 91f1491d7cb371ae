package com.sytevan.conversation;

/**
 * The dialog that Hilt_CapturePictureOrVideoDialogFragment stands for; it has no fields to take from the app component.
 */
public class CapturePictureOrVideoDialogFragment extends Hilt_CapturePictureOrVideoDialogFragment {
    @Override
    public void inject() {
        // There are no fields to fill, so this only sets the flag.
        this.injected = true;
    }
}
