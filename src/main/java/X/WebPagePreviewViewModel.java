package X;

import android.util.Patterns;

/**
 * The link preview above the entry: the URL it is for, the preview loaded for it, and its state
 * (0 none, 1 loading, 4 taken from the message's stored preview). previewState tells each change.
 */
public class WebPagePreviewViewModel {
    public final ObservableValue previewState = new ObservableValue();
    public WebPagePreview preview;
    public String currentUrl;
    public int state;
    public boolean keepExisting = true;
    public LinkPreviewData linkPreview;

    /** Only a web link is previewed; anything else clears the URL. */
    public void setUrl(String url) {
        currentUrl = url != null && Patterns.WEB_URL.matcher(url).matches() ? url : null;
        // Publishes the unchanged state, so observers hear of the URL change too.
        previewState.setValue(state);
    }

    public void setPreview(WebPagePreview webPagePreview) {
        preview = webPagePreview;
        previewState.setValue(state);
    }

    /** Starts loading the page again, dropping the failed preview. */
    public void reload(String url) {
        // The new preview has no title, so the view shows the URL while it loads.
        preview = new WebPagePreview(url, null);
        state = 1;
        previewState.setValue(state);
    }

    /** The preview shows while it is for the text's link. */
    public boolean shouldShowPreview() {
        // A null currentUrl never matches, so a cleared URL hides the preview; preview.url must
        // not be null.
        return preview != null && preview.url.equals(currentUrl);
    }
}
