package com.talnonor.gold;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sytevan.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-line list of a message's versions; the base adapter supplies rows, but the shown text comes
 * from the entries in items at the same position.
 */
final class ConversationListAdapter extends ArrayAdapter {
    final ArrayList items;

    /**
     * items must be at least as long as list, or getView fails on a missing index.
     */
    ConversationListAdapter(Conversation conversation, List list, ArrayList arrayList) {
        super(conversation, android.R.layout.simple_list_item_2, android.R.id.text1, list);
        this.items = arrayList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2.findViewById(android.R.id.text1);
        textView.setTextSize(14.0f);
        ArrayList arrayList = this.items;
        textView.setText(((ConversationEntry) arrayList.get(i)).text);
        TextView textView2 = (TextView) view2.findViewById(android.R.id.text2);
        textView2.setTextSize(12.0f);
        textView2.setAlpha(0.75f);
        // Style 2 is Typeface.ITALIC.
        textView2.setTypeface(null, 2);
        long j = ((ConversationEntry) arrayList.get(i)).editTime;
        // A zero time marks the original message, otherwise the time of the edit is shown
        textView2.setText(j == 0 ? Gold.getString("org_msg_title") : "✏️" + Gold.getDateTimeFromMillis_hms(j));
        return view2;
    }
}
