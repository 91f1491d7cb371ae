package app.lookup;

/**
 * Runs work on the main thread.
 */
public class UiPoster {
    public void postToUi(Runnable work) {
        // Posts and returns at once, even when called on the main thread; work runs later.
        ViewUtils.newHandler().post(work);
    }
}
