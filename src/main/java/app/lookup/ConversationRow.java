/*
 * Holds a list source and a rows value; on create it registers listeners on the view model's chat
 * id and change values.
 */
package app.lookup;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A screen of message rows; refresh() publishes its items again.
 */
public class ConversationRow extends SelectionHost {
    public final ListDataSource listData = new ListDataSource();
    public final LiveValue rows = new LiveValue();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DispatchListener.post(this, state.viewModel.dialogJid, this, 22);
        DispatchListener.post(this, state.viewModel.changed, this, 26);
    }

    public void refresh() {
        // A copy is published, so later edits to listData.items leave the published list
        // unchanged.
        rows.setValue(new ArrayList<>(listData.items));
    }
}
