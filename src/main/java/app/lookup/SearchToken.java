package app.lookup;

/**
 * A word that the search is narrowed to, shown as a chip.
 */
public class SearchToken {
    public final String label;

    /**
     * Final, so changing a chip's word needs a new token.
     */
    public SearchToken(String label) {
        this.label = label;
    }
}
