package X;

import android.os.Bundle;
import android.widget.ListView;

import java.util.Collection;

import app.lookup.GroupId;
import app.lookup.ItemsAdapter;
import app.lookup.MultiTargetCallbackDispatcher;

/**
 * A screen that lists its source's items, a line each; reload() shows the source again, and each
 * change of its adapter reads what it shows again. The source is the participants of its chat
 * (the "jid" of its intent) in the app's participant store, whose group events it hears in its mode.
 */
public class ListScreen extends AppScreen {
    public final ItemsAdapter adapter = new ItemsAdapter();
    public final int mode;

    public ListScreen(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        setContentView(list);
        // The list is filled before registering, so it shows items even if no group event arrives.
        reload();
        // Group events reach this screen through the dispatcher, with this screen's mode.
        ActivityInjection.getActivityComponent(this).appComponent.participantStore.register(this, new MultiTargetCallbackDispatcher(this, mode));
    }

    public void reload() {
        // A method reference, so the store is read again on every refresh.
        adapter.source = this::source;
        adapter.refreshAll();
    }

    public Collection<Object> source() {
        return ActivityInjection.getActivityComponent(this).appComponent.participantStore
                .getParticipants(new GroupId(getIntent().getStringExtra("jid")));
    }

    public void show(Collection<?> items) {
        // Shows a fixed set of items; a later reload() goes back to the store.
        adapter.source = () -> items;
        adapter.refreshAll();
    }
}
