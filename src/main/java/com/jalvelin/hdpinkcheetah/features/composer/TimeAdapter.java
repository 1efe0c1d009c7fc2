/*
 * Feeds a one-section list of time periods to SectionedListAdapter: one header row with the
 * picker's label, then one single-choice row per period, with the row at selectedIndex checked. A
 * caller sets the pick with setSelectedIndex and reads it back with getSelectedPeriod. Both index
 * into the period list passed at construction, which the adapter never changes.
 */
package com.jalvelin.hdpinkcheetah.features.composer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.ui.SectionedListAdapter;

import java.util.List;

/**
 * The time picker's list: one section, headed by its label ("When?"), of the periods to pick
 * from; the picked one is checked.
 */
public class TimeAdapter extends SectionedListAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<TimeAdapter$Period> periods;
    /**
     * -1 means nothing is picked. setSelectedIndex does not check the range, so any index outside
     * the list also leaves every row unchecked and makes getSelectedPeriod return null.
     */
    private int selectedIndex = -1;

    TimeAdapter(Context context, List<TimeAdapter$Period> periods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.periods = periods;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyChanged();
    }

    /** The picked period, null before one is picked. */
    public TimeAdapter$Period getSelectedPeriod() {
        return selectedIndex < 0 || selectedIndex >= periods.size() ? null : periods.get(selectedIndex);
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public int getSectionItemCount(int section) {
        return periods.size();
    }

    @Override
    public Object getSectionHeaderItem(int section) {
        return context.getString(R.string.time_selector_header);
    }

    @Override
    public Object getSectionItem(int section, int item) {
        // The section number is ignored because there is only one section.
        return periods.get(item);
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        // The casts of convertView rely on a recycled view coming back only for its own view type.
        // Type 0 is the header TextView and type 1 is the CheckedTextView row, and
        // getViewTypeCount must stay 2 to cover both.
        TextView header = convertView != null ? (TextView) convertView
                : (TextView) inflater.inflate(R.layout.generic_section_header, parent, false);
        header.setText((String) getSectionHeaderItem(section));
        return header;
    }

    @Override
    public int getHeaderViewType(int section) {
        return 0;
    }

    @Override
    public View getItemView(int section, int item, boolean isLast, View convertView, ViewGroup parent) {
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView
                : (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        view.setText(periods.get(item).localizedString(context));
        // Every bound row resets its check, so a recycled row that was checked for another period
        // is cleared.
        view.setChecked(item == selectedIndex);
        return view;
    }

    @Override
    public int getSectionItemViewType(int section, int item) {
        return 1;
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
        return true;
    }
}
