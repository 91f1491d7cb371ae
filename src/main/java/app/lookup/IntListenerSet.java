/*
 * Forwards progress values and error codes to every IntListener in the set, one at a time, passing
 * each int through unchanged.
 */
package app.lookup;

import java.util.Iterator;

public class IntListenerSet extends ListenerSetBase {
  public void notifyProgress(int status) {
    Iterator iterator = Listeners.iterate(this);
    while (iterator.hasNext()) {
      ((IntListener) iterator.next()).onProgress(status);
    }
  }

  public void notifyError(int errorCode) {
    Iterator iterator = Listeners.iterate(this);
    while (iterator.hasNext()) {
      ((IntListener) iterator.next()).onError(errorCode);
    }
  }
}
