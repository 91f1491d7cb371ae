package app.lookup;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The participants of a chat, a row each; a long press starts selection mode.
 */
public class ParticipantRow extends ConversationRow implements MediaManager {
    public ArrayAdapter<Object> adapter;
    public final DecoratorFactory decorator = new DecoratorFactory();
    public final CallbackFlag callbackFlag = new CallbackFlag();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listData.items);
        list.setAdapter(adapter);
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            state.selectionModel.mode.setValue(1);
            return true;
        });
        setContentView(list);
        DispatchListener.post(this, state.selectionModel.mode, this, 44);
    }
}
