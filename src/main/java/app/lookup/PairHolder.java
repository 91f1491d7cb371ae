/*
 * Holds a left and right entry; the constructor takes right first and checks only right.
 */
package app.lookup;

public final class PairHolder extends ItemBase {
   public final LeftEntry left;
   public final RightEntry right;

   public PairHolder(RightEntry right, LeftEntry left) {
      RegistryInitializer.checkNotNull(right, 2);
      this.left = left;
      this.right = right;
   }
}
