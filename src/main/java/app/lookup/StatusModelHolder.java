/*
 * Wraps one StatusesViewModel in a final field, stored without checks.
 */
package app.lookup;

import com.sytevan.status.viewmodels.StatusesViewModel;

public final class StatusModelHolder extends ItemBase {
   public final StatusesViewModel model;

   public StatusModelHolder(StatusesViewModel model) {
      this.model = model;
   }
}
