/*
 * Relays completion and error notices to every CompleteListener in the set and passes the error
 * code through unchanged.
 */
package app.lookup;

import java.util.Iterator;

public class ErrorListenerSet extends ListenerSetBase {
  public void notifyComplete() {
    Iterator iterator = Listeners.iterate(this);
    while (iterator.hasNext()) {
      ((CompleteListener) iterator.next()).onComplete();
    }
  }

  public void notifyError(int errcode) {
    Iterator iterator = Listeners.iterate(this);
    while (iterator.hasNext()) {
      ((CompleteListener) iterator.next()).onError(errcode);
    }
  }
  
}
