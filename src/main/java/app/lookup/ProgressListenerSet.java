/*
 * Passes a current and total pair to every ProgressListener in the set, in iteration order.
 */
package app.lookup;

import java.util.Iterator;

public class ProgressListenerSet extends ListenerSetBase {

  public void dispatchProgress(int current, int total) {
    Iterator iterator = Listeners.iterate(this);
    while (iterator.hasNext()) {
      ((ProgressListener) iterator.next()).onProgress(current, total);
    }
  }
}
