/*
 * An adapter that keeps its items as strings; notifyDataSetChanged, which refreshAll also reaches,
 * first rebuilds the items from the source when one is set, then tells the list to redraw.
 */
package app.lookup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * A list of items, each shown as its text; with a source, each change reads the items from it again.
 */
public class ItemsAdapter extends BaseAdapter {
    public final List<String> items = new ArrayList<>();
    public Supplier<? extends Collection<?>> source;

    public int getItemTotal() {
        return items.size();
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Without a source the items stay as they are and only the observers are notified.
        if (source != null) {
            // Cleared first so the source's items replace the old ones rather than being appended;
            // a null item becomes the string "null".
            items.clear();
            for (Object item : source.get()) {
                items.add(String.valueOf(item));
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses the recycled view when it is a TextView, otherwise creates a new one.
        TextView text = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
        text.setText(getItem(position));
        return text;
    }
}
