package com.talnonor.gold;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The fonts list: a row per downloaded font file, showing its name.
 */
public class FontsAd extends BaseAdapter {
    final List<FontsOb> fonts = new ArrayList<>();

    /**
     * add, sort, count and item all hold the adapter's lock, so none of them runs while another is
     * changing the list.
     */
    public synchronized void add(FontsOb fontsOb) {
        fonts.add(fontsOb);
    }

    /** Puts the entries in name order, since a folder listing has none. */
    public synchronized void sortByName() {
        // A font with a null fontName makes this sort throw NullPointerException.
        fonts.sort(Comparator.comparing(font -> font.fontName));
    }

    @Override
    public synchronized int getCount() {
        return fonts.size();
    }

    @Override
    public synchronized FontsOb getItem(int i) {
        return fonts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes after a sort.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled TextView is reused; anything else is replaced by a new one.
        TextView textView = view instanceof TextView ? (TextView) view : new TextView(viewGroup.getContext());
        textView.setText(getItem(i).fontName);
        return textView;
    }
}
