package app.lookup;

/**
 * Told when the location can be used.
 */
public interface LocationReadyCallback {
    /**
     * Called once the location may be read.
     */
    void onLocationReady();
}
