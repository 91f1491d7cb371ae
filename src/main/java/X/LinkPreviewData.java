package X;

/**
 * The link preview stored with a message.
 */
public class LinkPreviewData {
    /**
     * Copied into the editor's WebPagePreview when the editor is built.
     */
    public final String url;
    public final String title;

    public LinkPreviewData(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
