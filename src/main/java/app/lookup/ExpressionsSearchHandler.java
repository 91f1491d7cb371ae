package app.lookup;

import X.ObservableValue;

/**
 * Runs the expressions search: each submitted query becomes the value of query.
 */
public class ExpressionsSearchHandler {
    public final ObservableValue query = new ObservableValue();

    public void submitQuery(String text, boolean fromKeyboard) {
        // The text is set the same way whether or not it came from the keyboard.
        query.setValue(text);
    }
}
