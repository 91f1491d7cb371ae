/*
 * Fills a two-line list row for each position. The first line shows an entry's text. The second
 * line is small, faded and italic, and shows either the edit time or, when the time is zero, a
 * localized title. Rows come from ArrayAdapter over the list passed to the constructor, while the
 * shown values are read by position from a separate list of ConversationEntry objects.
 */
package com.talnonor.gold;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sytevan.Conversation;

import java.util.ArrayList;
import java.util.List;

final class ConversationListAdapter extends ArrayAdapter {
    /**
     * Indexed by the same position as the adapter's own list, so it needs an entry at every
     * position the adapter counts.
     */
    final ArrayList items;

    ConversationListAdapter(Conversation conversation, List list, ArrayList arrayList) {
        super(conversation, android.R.layout.simple_list_item_2, android.R.id.text1, list);
        this.items = arrayList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and fills text1 from the adapter list, and the
        // lines below overwrite that text.
        View row = super.getView(position, convertView, parent);
        TextView textView = (TextView) row.findViewById(android.R.id.text1);
        textView.setTextSize(14.0f);
        textView.setText(((ConversationEntry) this.items.get(position)).text);
        TextView timeView = (TextView) row.findViewById(android.R.id.text2);
        timeView.setTextSize(12.0f);
        timeView.setAlpha(0.75f);
        timeView.setTypeface(null, Typeface.ITALIC);
        long editTime = ((ConversationEntry) this.items.get(position)).editTime;
        // A zero time marks the original message, otherwise the time of the edit is shown
        timeView.setText(editTime == 0 ? Gold.getString("org_msg_title") : "✏️" + Gold.getDateTimeFromMillis_hms(editTime));
        return row;
    }
}
