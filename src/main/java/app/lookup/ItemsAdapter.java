package app.lookup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown as its text.
 */
public class ItemsAdapter extends BaseAdapter {
    public final List<String> items = new ArrayList<>();

    public int getItemTotal() {
        return items.size();
    }

    public void refreshAll() {
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView text = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
        text.setText(getItem(position));
        return text;
    }
}
