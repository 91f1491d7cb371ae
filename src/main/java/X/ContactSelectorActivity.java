/*
 * Shows the injected contacts in a ListView built in onCreate. A tap flips the contact's selected
 * flag and redraws every row. Each row is bound through bindContactRow, which subclasses can
 * override to add a notice or lock the checkbox.
 */
package X;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * The app's contact picker: a row per contact with its name and a checkbox; a tap toggles the
 * contact.
 */
public abstract class ContactSelectorActivity extends InjectableActivity {
    public int rowLayout;
    public ContactStore contactStore;
    public List<Contact> contacts;
    public ListView listView;
    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // contacts is set by injection; it must be non-null before the list first asks for a
            // count.
            return contacts.size();
        }

        @Override
        public Contact getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is the id, so ids are not stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View row = view != null ? view : getLayoutInflater().inflate(rowLayout, parent, false);
            ContactRowHolder holder = new ContactRowHolder(row);
            Contact contact = getItem(position);
            holder.name.setText(contact.name);
            // Rows are recycled, so the notice and checkbox state left by an earlier
            // bindContactRow are reset before this contact is bound.
            holder.notice.setVisibility(View.GONE);
            holder.checkbox.setEnabled(true);
            bindContactRow(holder, contact);
            return row;
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, row, position, id) -> toggleContact(contacts.get(position)));
        setContentView(listView);
    }

    public void toggleContact(Contact contact) {
        contact.selected = !contact.selected;
        adapter.notifyDataSetChanged();
    }

    public void bindContactRow(ContactRowHolder holder, Contact contact) {
        holder.checkbox.setChecked(contact.selected);
    }
}
