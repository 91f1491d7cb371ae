package X;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.lookup.ItemsAdapter;

/**
 * A screen that lists its source's items, a line each; reload() shows the source again.
 */
public class ListScreen extends AppScreen {
    public final List<Object> source = new ArrayList<>();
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
        show(source);
    }

    public void show(Collection<?> items) {
        adapter.items.clear();
        for (Object item : items) {
            adapter.items.add(String.valueOf(item));
        }
        adapter.refreshAll();
    }
}
