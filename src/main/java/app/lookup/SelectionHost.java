package app.lookup;

/**
 * A screen whose selection is kept in its selection holder.
 */
public class SelectionHost extends RowContainer {
    /**
     * One holder per screen, created with it and never replaced.
     */
    public final SelectionHolder selectionHolder = new SelectionHolder();
}
