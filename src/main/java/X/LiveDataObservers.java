package X;

import android.view.View;
import android.widget.Toast;

import com.sytevan.conversation.EditMessageActivity;

/**
 * A screen's observer by number: the edit result closes the edit screen (225), an edit error
 * shows its message (226), and the preview state shows or hides the link preview (227).
 */
public class LiveDataObservers implements ValueObserver {
    public final Object target;
    public final int kind;

    public LiveDataObservers(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void observe(ObserverOwner owner, ObservableValue value, int kind) {
        // The owner is also the target, so it must be the edit screen.
        value.observe(owner, new LiveDataObservers(owner, kind));
    }

    @Override
    public void accept(Object value) {
        EditMessageActivity activity = (EditMessageActivity) target;
        switch (kind) {
            case 225:
                activity.finish();
                return;
            case 226:
                // The value is an Integer string resource id, as MessageEditor sets for an empty
                // text.
                Toast.makeText(activity, (Integer) value, Toast.LENGTH_LONG).show();
                return;
            case 227:
                if (activity.webPagePreviewViewModel.shouldShowPreview()) {
                    activity.showWebPagePreview();
                } else {
                    // Hiding also updates the entry background to match.
                    activity.webPagePreviewContainer.setVisibility(View.GONE);
                    activity.updateInputBackground();
                }
                return;
            // Any other kind is ignored.
            default:
        }
    }
}
