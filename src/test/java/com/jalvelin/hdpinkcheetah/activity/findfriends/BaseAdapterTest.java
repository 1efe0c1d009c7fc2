/*
 * Exercises BaseAdapter through a minimal subclass that keys contacts by record id and supplies
 * fixed header and empty texts. The tests check row contents, the collapsed view, check-box
 * selection and the empty list. Position 0 is always the header row, so item positions are offset
 * by one and position 2 shows the second contact.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric without the app class, so the adapter is given the default test
 * application as its context.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    /** Contacts identified by record id, as the invites list is. */
    static class ContactsAdapter extends BaseAdapter {
        ContactsAdapter() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        protected long getItemId(FacebookPhonebookContact item) {
            // Ids come from record ids, so contacts(n) yields ids 1 to n, matching the names c1 to
            // cn.
            return item.recordId;
        }

        /**
         * Left empty, yet the rows checked below still show a name, an email and a check box, so
         * BaseAdapter fills those itself.
         */
        @Override
        protected void bindItemView(View itemView, FacebookPhonebookContact item, boolean createNew) {
        }

        @Override
        protected String getEmptyText() {
            return "nobody";
        }

        @Override
        protected String getHeaderText() {
            return "contacts";
        }
    }

    private static ArrayList<FacebookPhonebookContact> contacts(int count) {
        ArrayList<FacebookPhonebookContact> list = new ArrayList<FacebookPhonebookContact>();
        for (int i = 1; i <= count; i++) {
            // Each contact has one email and no phones, and the email is what its row shows under
            // the name.
            list.add(new FacebookPhonebookContact("c" + i, i, Arrays.asList("c" + i + "@example.com"),
                    Collections.<String>emptyList()));
        }
        return list;
    }

    @Test
    public void collapsedListShowsTheFirstContactsAllCheckedAndSelectionFollowsTheChecks() {
        ContactsAdapter adapter = new ContactsAdapter();
        adapter.setItems(contacts(7));
        // Seven contacts show only COLLAPSED_COUNT rows plus the header while collapsed; the five
        // selected ids below show that this constant is 5 here.
        assertEquals(1 + BaseAdapter.COLLAPSED_COUNT, adapter.getItemCount());
        assertEquals("contacts", ((TextView) adapter.getListItemView(0, null, null)).getText().toString());
        // Every shown contact starts checked.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L), adapter.getSelectedIds());

        View row = adapter.getListItemView(2, null, null);
        assertEquals("c2", ((TextView) row.findViewById(R.id.friend_name)).getText().toString());
        assertEquals("c2@example.com", ((TextView) row.findViewById(R.id.item_text)).getText().toString());
        CheckBox check = (CheckBox) row.findViewById(R.id.friend_checkbox);
        assertTrue(check.isChecked());
        // Unchecking the second contact drops id 2. getAllSelectedIds also returns the hidden ids
        // 6 and 7, so contacts cut off by collapsing stay selected.
        check.performClick();
        assertEquals(Arrays.asList(1L, 3L, 4L, 5L), adapter.getSelectedIds());
        assertEquals(Arrays.asList(1L, 3L, 4L, 5L, 6L, 7L), adapter.getAllSelectedIds());

        // Expanding shows all seven contacts plus the header, and row 2's box still reads
        // unchecked, so the choice survives the change.
        adapter.setCollapsed(false);
        assertEquals(8, adapter.getItemCount());
        assertFalse(((CheckBox) adapter.getListItemView(2, null, null).findViewById(R.id.friend_checkbox)).isChecked());
    }

    @Test
    public void emptyListShowsItsEmptyTextAsADisabledRow() {
        ContactsAdapter adapter = new ContactsAdapter();
        adapter.setItems(new ArrayList<FacebookPhonebookContact>());
        assertTrue(adapter.hasNoItems());
        // Even with no items there are two rows: the header and a disabled row holding the empty
        // text.
        assertEquals(2, adapter.getItemCount());
        assertFalse(adapter.isItemEnabled(1));
        assertEquals("nobody", ((TextView) adapter.getListItemView(1, null, null)).getText().toString());
        List<Long> none = adapter.getAllSelectedIds();
        assertTrue(none.isEmpty());
    }
}
