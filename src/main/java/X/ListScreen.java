package X;

import android.os.Bundle;
import android.widget.ListView;

import java.util.Collection;

import app.lookup.GroupId;
import app.lookup.ItemsAdapter;

/**
 * A screen that lists its source's items, a line each; reload() shows the source again. The source
 * is the participants of its chat (the "jid" of its intent) in the app's participant store.
 */
public class ListScreen extends AppScreen {
    public final ItemsAdapter adapter = new ItemsAdapter();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        setContentView(list);
        reload();
    }

    public void reload() {
        show(source());
    }

    public Collection<Object> source() {
        return ActivityInjection.getActivityComponent(this).appComponent.participantStore
                .getParticipants(new GroupId(getIntent().getStringExtra("jid")));
    }

    public void show(Collection<?> items) {
        adapter.items.clear();
        for (Object item : items) {
            adapter.items.add(String.valueOf(item));
        }
        adapter.refreshAll();
    }
}
