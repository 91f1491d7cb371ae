package X;

import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * The link preview's close button: drops the preview, and the view model's state change (227)
 * hides it and gives the entry its round background.
 */
public class PreviewCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PreviewCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((EditMessageActivity) target).webPagePreviewViewModel.setPreview(null);
    }
}
