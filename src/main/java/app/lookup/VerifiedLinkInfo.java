package app.lookup;

/**
 * What a checked payment link shows: a notice (0 for none), texts, and the link itself.
 */
public class VerifiedLinkInfo {
    /**
     * Defaults to 0, so a notice that is never set means none.
     */
    public int noticeResId;
    public String title;
    public String subtitle;
    public String buttonLabel;
    public String linkId;
    public String linkData;
}
