/*
 * Presents a SectionedListAdapter as a flat BaseAdapter with SectionIndexer support, so a ListView
 * can display it and jump between sections. Counts, items, view types and views are passed
 * straight through by flat position. The section lookups clamp out-of-range input before
 * delegating to the sectioned adapter.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.jalvelin.hdpinkcheetah.util.Assert;

class SectionedListInternalAdapter extends BaseAdapter implements SectionIndexer {
    protected final SectionedListAdapter sectionedAdapter;

    public SectionedListInternalAdapter(SectionedListAdapter adapter) {
        sectionedAdapter = adapter;
    }

    public int getCount() {
        return sectionedAdapter.getItemCount();
    }

    public Object getItem(int position) {
        return sectionedAdapter.getItem(position);
    }

    /**
     * The id is the flat position itself, so an item's id changes whenever entries before it are
     * inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * A position that the sectioned adapter rejects with an index exception is reported as enabled
     * instead of letting the exception escape to the list.
     */
    public boolean isEnabled(int position) {
        boolean enabled;
        try {
            enabled = sectionedAdapter.isItemEnabled(position);
        } catch (final ArrayIndexOutOfBoundsException e) {
            enabled = true;
        } catch (final IndexOutOfBoundsException e) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Returning false makes the list ask isEnabled for each position rather than treating every
     * row as selectable.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    public int getViewTypeCount() {
        return sectionedAdapter.getViewTypeCount();
    }

    public int getItemViewType(int position) {
        return sectionedAdapter.getItemViewType(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return sectionedAdapter.getView(position, convertView, parent);
    }

    /**
     * Out-of-range indexes are clamped: with 5 sections, -3 becomes 0 and 7 becomes 4. With zero
     * sections, any non-negative index becomes -1 and is still passed on.
     */
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0) {
            sectionIndex = 0; // XXX perhaps assert
        } else if (sectionIndex >= sectionedAdapter.getSectionCount()) {
            sectionIndex = sectionedAdapter.getSectionCount() - 1; // XXX perhaps assert
        }
        return sectionedAdapter.getSectionOffset(sectionIndex);
    }

    /**
     * Flat positions outside 0..getCount()-1 map to the first or last section without calling
     * resolvePosition.
     */
    public int getSectionForPosition(int flatPosition) {
        int section;
        if (flatPosition < 0) {
            section = 0; // XXX perhaps assert
        } else if (flatPosition >= getCount()) {
            section = sectionedAdapter.getSectionCount() - 1; // XXX perhaps assert
        } else {
            // resolvePosition must return exactly two entries, with the section index in the
            // second one; the assertion enforces the length.
            final int[] structuredPosition = sectionedAdapter.resolvePosition(flatPosition);
            Assert.assertEquals(2, structuredPosition.length);
            section = structuredPosition[1];
        }
        return section;
    }

    /**
     * Each section header item serves as that section's entry in the indexer's section array.
     */
    public Object[] getSections() {
        final int sectionCount = sectionedAdapter.getSectionCount();
        final Object[] sections = new Object[sectionCount];
        for (int i = 0; i < sectionCount; i++) {
            sections[i] = sectionedAdapter.getSectionHeaderItem(i);
        }
        return sections;
    }
}
