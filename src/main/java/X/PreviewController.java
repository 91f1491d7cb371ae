/*
 * Builds the link preview's row once, in the constructor: a title beside a close button, with the
 * title filled in on each bind. Of the constructor's arguments, only the context and the callback
 * are read.
 */
package X;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Owns the link preview's view: the page title and a button that closes the preview.
 */
public class PreviewController {
    public final PreviewView previewView;
    public int displayMode;

    public PreviewController(Context context, GlobalUi globalUi, PreviewCallback callback, WebPagePreviewViewModel viewModel,
                             WorkerExecutor workerExecutor, boolean compact, boolean inline) {
        previewView = new PreviewView(context, callback);
    }

    public static class PreviewView extends LinearLayout {
        public final TextView title;
        public final Button close;

        PreviewView(Context context, PreviewCallback callback) {
            super(context);
            title = new TextView(context);
            close = new Button(context);
            close.setText("×");
            close.setOnClickListener(callback);
            // A width of 0 with weight 1 lets the title take all the width that the close button
            // leaves.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(close);
        }

        public void bind(WebPagePreview preview, Object thumbnail, boolean loading, int displayMode) {
            // A preview started by reload has a null title, so its URL shows instead.
            title.setText(preview.title != null ? preview.title : preview.url);
        }
    }
}
