/*
 * Flattens one section of contacts into rows: refresh rebuilds rows from items and the collapsed
 * flag, and the SectionedListAdapter calls map section item i to rows.get(i + 1), behind the
 * header at 0. Checks are kept as a set of unchecked ids, so they survive collapsing and view
 * recycling, while setItems clears them. Subclasses supply the id, the header and empty texts, and
 * bind their own part of each contact row.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.ViewHolder;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.ui.SectionedListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One section of contacts to pick: a header row, then a checked row per contact, or the empty
 * text when there are none. Every contact starts checked. Collapsed, only the first
 * COLLAPSED_COUNT contacts show; getSelectedIds reads the shown rows, getAllSelectedIds every
 * contact. rows holds what each flat position shows: the header text, then contacts or the
 * empty text.
 */
public abstract class BaseAdapter extends SectionedListAdapter {
    /**
     * With 12 contacts, the collapsed list shows the first 5 and the expanded list all 12.
     */
    static final int COLLAPSED_COUNT = 5;

    protected List<? extends FacebookPhonebookContact> items;
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final List<Object> rows = new ArrayList<Object>();
    protected final List<ViewHolder<Long>> viewHolders = new ArrayList<ViewHolder<Long>>();
    /**
     * Holding unchecked rather than checked ids makes every new contact start checked; contacts
     * that share an id share one check.
     */
    private final Set<Long> uncheckedIds = new HashSet<Long>();
    private boolean collapsed = true;

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract long getItemId(FacebookPhonebookContact item);

    /**
     * Binds what is particular to the adapter; createNew tells that the row view was just made.
     */
    protected abstract void bindItemView(View itemView, FacebookPhonebookContact item, boolean createNew);

    protected abstract String getEmptyText();

    protected abstract String getHeaderText();

    /**
     * Subclasses may override this; by default it is the contact's invite address.
     */
    protected String getSubtitle(FacebookPhonebookContact item) {
        return item.getInviteAddress();
    }

    public void setItems(List<? extends FacebookPhonebookContact> items) {
        this.items = items;
        // New items all start checked again.
        uncheckedIds.clear();
        refresh();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        refresh();
    }

    public boolean hasNoItems() {
        return items == null || items.isEmpty();
    }

    public void refresh() {
        // rows always ends up with at least two entries: the header, then the contacts or the
        // empty text.
        rows.clear();
        rows.add(getHeaderText());
        List<? extends FacebookPhonebookContact> shown = shownItems();
        if (shown.isEmpty()) {
            rows.add(getEmptyText());
        } else {
            rows.addAll(shown);
        }
        notifyChanged();
    }

    private List<? extends FacebookPhonebookContact> shownItems() {
        if (items == null) {
            return new ArrayList<FacebookPhonebookContact>();
        }
        // subList is a view of items, not a copy.
        return collapsed && items.size() > COLLAPSED_COUNT ? items.subList(0, COLLAPSED_COUNT) : items;
    }

    /**
     * Hidden contacts are skipped: with 8 contacts, collapsed, and one of the first 5 unchecked,
     * this gives 4 ids while getAllSelectedIds gives 7.
     */
    public List<Long> getSelectedIds() {
        return checkedIds(shownItems());
    }

    public List<Long> getAllSelectedIds() {
        return checkedIds(items == null ? new ArrayList<FacebookPhonebookContact>() : items);
    }

    private List<Long> checkedIds(List<? extends FacebookPhonebookContact> contacts) {
        List<Long> ids = new ArrayList<Long>();
        for (FacebookPhonebookContact contact : contacts) {
            long id = getItemId(contact);
            // A duplicate id in the contacts appears twice in the result.
            if (!uncheckedIds.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * The view of a flat position: a text row for the header and the empty text, a checked
     * contact row otherwise.
     */
    public View getListItemView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        if (!(row instanceof FacebookPhonebookContact)) {
            // A recycled TextView is reused; anything else gets a new header view.
            TextView text = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) inflater.inflate(R.layout.generic_section_header, parent, false);
            text.setText(row.toString());
            return text;
        }
        final FacebookPhonebookContact item = (FacebookPhonebookContact) row;
        // A recycled view without the checkbox, such as a header row, cannot hold a contact, so a
        // new row is inflated.
        boolean createNew = convertView == null || convertView.findViewById(R.id.friend_checkbox) == null;
        View view = createNew ? inflater.inflate(R.layout.profile_list_row, parent, false) : convertView;
        ((TextView) view.findViewById(R.id.friend_name)).setText(item.name);
        ((TextView) view.findViewById(R.id.item_text)).setText(getSubtitle(item));
        CheckBox check = (CheckBox) view.findViewById(R.id.friend_checkbox);
        final long id = getItemId(item);
        // The old listener is removed first, or setChecked on a recycled row would record a change
        // against the contact that row showed before.
        check.setOnCheckedChangeListener(null);
        check.setChecked(!uncheckedIds.contains(id));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    uncheckedIds.remove(id);
                } else {
                    uncheckedIds.add(id);
                }
            }
        });
        bindItemView(view, item, createNew);
        return view;
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public int getSectionItemCount(int section) {
        // The header row is not counted; an empty list still has one item, the empty text.
        return rows.size() - 1;
    }

    @Override
    public Object getSectionHeaderItem(int section) {
        return rows.get(0);
    }

    @Override
    public Object getSectionItem(int section, int item) {
        return rows.get(item + 1);
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        // The header is flat position 0.
        return getListItemView(0, convertView, parent);
    }

    @Override
    public int getHeaderViewType(int section) {
        // The header and the empty text share view type 0 and contact rows use 1, which matches
        // getViewTypeCount's 2.
        return 0;
    }

    @Override
    public View getItemView(int section, int item, boolean isLast, View convertView, ViewGroup parent) {
        return getListItemView(item + 1, convertView, parent);
    }

    @Override
    public int getSectionItemViewType(int section, int item) {
        return rows.get(item + 1) instanceof FacebookPhonebookContact ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isSectionItemEnabled(int section, int item) {
        // Only contact rows react to taps; the empty text does not.
        return rows.get(item + 1) instanceof FacebookPhonebookContact;
    }
}
