/*
 * A broadcaster whose members are themselves ListBroadcasters, so each notification is sent on
 * again through any nested broadcasters.
 */
package app.lookup;

import java.util.Iterator;
import java.util.List;

public final class ListBroadcaster extends ListenerSetBase {

  public ListBroadcaster(ListenerSource preceding) {
    super(preceding);
  }

  /**
   * Iterates through ListenerList rather than Listeners, and each member repeats the call on its
   * own members.
   */
  public void notifyChanged() {
    Iterator iterator = ListenerList.iterate(this);
    while (iterator.hasNext()) {
      ((ListBroadcaster) iterator.next()).notifyChanged();
    }
  }

  public void notifyListChanged(List changedItems) {
    Iterator iterator = ListenerList.iterate(this);
    while (iterator.hasNext()) {
      ((ListBroadcaster) iterator.next()).notifyListChanged(changedItems);
    }
  }
}
