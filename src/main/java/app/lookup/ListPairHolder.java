/*
 * Holds two lists in final fields, stored exactly as given with no checks.
 */
package app.lookup;

import java.util.List;

public class ListPairHolder extends ItemBase {
   public final List firstList;
   public final List secondList;

   public ListPairHolder(List firstList, List secondList) {
      this.firstList = firstList;
      this.secondList = secondList;
   }
}
