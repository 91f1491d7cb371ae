/*
 * Pairs a PrimaryItem and an AlphaItem, both passed to Dispatcher.checkPair before storage.
 */
package app.lookup;

public final class TwoItemHolder extends ItemBase {
   public final PrimaryItem primary;
   public final AlphaItem secondary;

   public TwoItemHolder(PrimaryItem primary, AlphaItem secondary) {
      Dispatcher.checkPair(primary, secondary);
      this.primary = primary;
      this.secondary = secondary;
   }
}
