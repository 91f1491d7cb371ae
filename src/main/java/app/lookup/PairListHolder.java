/*
 * Holds two lists; only the first goes through RegistryInitializer.checkNotNull before storage.
 */
package app.lookup;

import java.util.List;

public final class PairListHolder extends ItemBase {
   public final List first;
   public final List second;

   public PairListHolder(List first, List second) {
      RegistryInitializer.checkNotNull(first, 1);
      this.first = first;
      this.second = second;
   }
}
