/*
 * Pairs a GammaItem owner with a list; only owner is passed to RegistryInitializer.checkNotNull
 * before being stored.
 */
package app.lookup;

import java.util.List;

public final class ListItemHolder extends ItemBase {
   public final List items;
   public final GammaItem owner;

   public ListItemHolder(GammaItem owner, List items) {
      RegistryInitializer.checkNotNull(owner, 1);
      this.owner = owner;
      this.items = items;
   }
}
