package X;

/**
 * A web page preview as shown above the entry; error is set when loading it failed.
 */
public class WebPagePreview {
    public final String url;
    public final String title;
    /**
     * Unlike url and title, this can change; it is null until a failure is recorded.
     */
    public String error;

    public WebPagePreview(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
