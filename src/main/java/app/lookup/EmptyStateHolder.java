/*
 * A listener set built from a given source, or by default from an empty EmptyState.
 */
package app.lookup;

import java.util.Collections;

public class EmptyStateHolder extends ListenerSetBase
{
  public EmptyStateHolder(ListenerSource context)
  {
    super(context);
  }

  public EmptyStateHolder()
  {
    super(new EmptyState(Collections.emptySet(), null));
  }
}
