/*
 * Receives progress updates as an int percent.
 */
package app.lookup;

public interface ProgressListener {
    void onProgress(int percent);
}
