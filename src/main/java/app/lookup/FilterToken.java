package app.lookup;

/**
 * A media kind that the search is narrowed to, shown as a chip.
 */
public class FilterToken {
    public final String label;

    public FilterToken(String label) {
        // The label is kept exactly as given and used as the chip's text.
        this.label = label;
    }
}
