/*
 * Carries the inputs for one text row: context, label view, scheduler, data source, message, list,
 * index and two helper items, all in final fields set straight from the constructor with no
 * checks. The constructor's parameter order differs from the field order, so callers must follow
 * the signature.
 */
package app.lookup;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

public class TextRowData extends ItemBase {
   public final Context context;
   public final IotaItem iota;
   public final ListDataSource dataSource;
   public final Scheduler scheduler;
   public final KappaItem kappa;
   public final int index;
   public final ChatMessage message;
   public final TextView label;
   public final List list;

   public TextRowData(Context context, TextView label, Scheduler scheduler, KappaItem kappa, ListDataSource dataSource, IotaItem iota, ChatMessage message, List list, int index) {
      this.context = context;
      this.iota = iota;
      this.dataSource = dataSource;
      this.scheduler = scheduler;
      this.kappa = kappa;
      this.index = index;
      this.message = message;
      this.label = label;
      this.list = list;
   }
}
