/*
 * Pairs a Store parent with an FMessage item, both stored unchecked in final fields.
 */
package app.lookup;

public final class ParentItemHolder extends ItemBase {
   public final Store parent;
   public final FMessage item;

   public ParentItemHolder(Store parent, FMessage item) {
      this.parent = parent;
      this.item = item;
   }
}
