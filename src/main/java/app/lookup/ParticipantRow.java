package app.lookup;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sytevan.App;
import com.sytevan.jid.Jid;

/**
 * The participants of a chat (the "jid" of its intent) in the app's participant store, a row each;
 * a tap opens the participant's dialog, a long press selects the participant pressed and starts
 * selection mode.
 */
public class ParticipantRow extends ConversationRow implements MediaManager {
    public ArrayAdapter<Object> adapter;
    public final DecoratorFactory decorator = new DecoratorFactory();
    public final CallbackFlag callbackFlag = new CallbackFlag();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The store's participants are copied into the list, so later store changes do not show
        // here.
        listData.items.addAll(((App) getApplication()).component.participantStore.getParticipants(new GroupId(getIntent().getStringExtra("jid"))));
        ListView list = new ListView(this);
        // The adapter is backed by listData.items itself, so the click handlers read the same
        // positions it shows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listData.items);
        list.setAdapter(adapter);
        // A tap shows the dialog of the participant at that position, by its string form.
        list.setOnItemClickListener((parent, view, position, id) -> state.viewModel.dialogJid.setValue(new JidHolder(new Jid(listData.items.get(position).toString()))));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            SelectedItems selected = new SelectedItems();
            selected.entries.put(position, listData.items.get(position));
            // The selection holds only the pressed participant and replaces any earlier one.
            selectionHolder.selection = selected;
            state.selectionModel.mode.setValue(1);
            // True consumes the long press, so no tap is delivered after it.
            return true;
        });
        setContentView(list);
        // Hears changes of the selection mode for as long as this screen lives.
        DispatchListener.post(this, state.selectionModel.mode, this, 44);
    }
}
