package com.jalvelin.hdpinkcheetah.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvelin.hdpinkcheetah.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens sections into one position space. Each section takes one header position followed by
 * its items. The layout is cached and rebuilt lazily after notifyChanged.
 */
public abstract class SectionedListAdapter {
    protected boolean cacheValid;

    protected List<SectionedListAdapter$SectionCache> sectionCaches;

    protected BaseAdapter wrappedAdapter;
    void setWrappedAdapter(BaseAdapter adapter) {
        this.wrappedAdapter = adapter;
    }

    private List<DataSetObserver> observers;

    public void notifyChanged() {
        // The cache is invalidated before observers are told, so their position queries rebuild
        // from current data.
        cacheValid = false;

        if (wrappedAdapter != null)
            wrappedAdapter.notifyDataSetChanged();

        if (observers != null)
            for (int i = 0; i < observers.size(); ++i)
                observers.get(i).onChanged();
    }

    public void registerObserver(DataSetObserver observer) {
        if (observers == null)
            observers = new ArrayList<DataSetObserver>();

        observers.add(observer);
    }

    // First element of returned array is section, second element is item index.  A section header is indicated by an item index of -1.
    public int[] resolvePosition(int position) {
        ensureSections();
        int[] result = new int[2];
        // The comparator treats a position inside a section's header-to-last-item range as equal.
        // binarySearch therefore returns that section's index, or a negative value when no section
        // contains the position.
        result[0] = SectionedListAdapter$SectionCache.findIndexForPosition(sectionCaches, position);
        // Example: counts 2 and 3 give offsets 0 and 3. Position 3 resolves to section 1, item -1
        // (its header). Position 4 resolves to section 1, item 0.
        result[1] = position - sectionCaches.get(result[0]).offset - 1;
        return result;
    }

    public int getItemCount() {
        ensureSections();
        if (sectionCaches.size() == 0)
            return 0;
        final SectionedListAdapter$SectionCache last = sectionCaches.get(sectionCaches.size() - 1);
        // Example: the last section has offset 3 and count 3, giving 3 + 3 + 1 = 7 positions.
        return last.offset + last.count + 1;
    }

    public Object getItem(int position) {
        final int[] ids = resolvePosition(position);
        Assert.assertEquals(2, ids.length);

        if (ids[1] == -1)
            return null;

        return getSectionItem(ids[0], ids[1]);
    }

    public boolean isItemEnabled(int position) {
        final int[] ids = resolvePosition(position);
        Assert.assertEquals(2, ids.length);

        if (ids[1] == -1)
            return false;

        return isSectionItemEnabled(ids[0], ids[1]);
    }

    public int getSectionOffset(int section) {
        ensureSections();
        return sectionCaches.get(section).offset;
    }

    View getView(int position, View convertView, ViewGroup parent) {
        final int[] ids = resolvePosition(position);
        Assert.assertEquals(2, ids.length);

        if (ids[1] == -1)
            return getHeaderView(ids[0], convertView, parent);

        boolean lastItem = sectionCaches.get(ids[0]).count - 1 == ids[1];
        return getItemView(ids[0], ids[1], lastItem, convertView, parent);
    }

    int getItemViewType(int position) {
        final int[] ids = resolvePosition(position);
        Assert.assertEquals(2, ids.length);

        if (ids[1] == -1)
            return getHeaderViewType(ids[0]);

        return getSectionItemViewType(ids[0], ids[1]);
    }

    //region Abstract methods
    /**
     * Gets the number of sections in the list.
     */
    public abstract int getSectionCount();

    /*
     * Gets the number of items in the given section.
     */
    public abstract int getSectionItemCount(int section);

    /*
     * Gets the header item object for the given section.
     */
    public abstract Object getSectionHeaderItem(int section);

    /*
     * Gets the list item object for the given section and item index.
     */
    public abstract Object getSectionItem(int section, int item);

    /*
     * Gets a view for the header of the given section.
     */
    public abstract View getHeaderView(int section, View convertView, ViewGroup parent);

    /*
     * Gets the view type for the list header at the given section.
     */
    public abstract int getHeaderViewType(int section);

    /*
     * Gets a view for the list item at the given section and item index.
     */
    public abstract View getItemView(int section, int item, boolean isLast, View convertView, ViewGroup parent);

    /*
     * Gets the view type for the list item at the given section and item index.
     */
    public abstract int getSectionItemViewType(int section, int item);

    public abstract int getViewTypeCount();

    public abstract boolean hasStableIds();

    public abstract boolean isSectionItemEnabled(int section, int item);
    //endregion

    protected void ensureSections() {
        if (!cacheValid)
            rebuildSections();
    }

    protected void rebuildSections() {
        Assert.assertFalse(cacheValid);
        if (sectionCaches == null)
            sectionCaches = new ArrayList<SectionedListAdapter$SectionCache>();

        // Existing cache objects are reused. The list grows or shrinks to match getSectionCount
        // before offsets are recomputed.
        for (int i = sectionCaches.size(), sectionCount = getSectionCount(); i < sectionCount; ++i)
            sectionCaches.add(new SectionedListAdapter$SectionCache(i));

        Assert.assertTrue(sectionCaches.size() >= getSectionCount());

        for (int i = sectionCaches.size(), sectionCount = getSectionCount(); i > sectionCount; --i)
            sectionCaches.remove(i - 1);

        Assert.assertEquals(getSectionCount(), sectionCaches.size());

        int offset = 0;

        for (int section = 0; section < getSectionCount(); ++section) {
            int count = getSectionItemCount(section);
            SectionedListAdapter$SectionCache sectionCache = sectionCaches.get(section);
            sectionCache.offset = offset;
            sectionCache.count = count;
            // The +1 reserves the position of the section header.
            offset += count + 1;
        }

        cacheValid = true;
    }
}
