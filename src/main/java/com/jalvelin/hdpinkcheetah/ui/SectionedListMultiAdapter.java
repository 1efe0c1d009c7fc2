/*
 * Concatenates several sectioned adapters into one, numbering their sections one after another and
 * shifting each child's view types into its own range. updateOffsets builds prefix sums of the
 * children's section counts and view-type counts. Each per-section call finds the owning child
 * from those sums, converts the global section to the child's local one and delegates. One shared
 * observer is registered on every child, so any child change reruns updateOffsets and then
 * notifyChanged.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionedListMultiAdapter extends SectionedListAdapter {

    private List<SectionedListAdapter> adapters = new ArrayList<SectionedListAdapter>();

    /**
     * The single observer instance is registered on every added child.
     */
    private AdapterDataObserver dataObserver = new AdapterDataObserver(this);

    /**
     * sectionOffsets[i] is the number of sections in all children before child i.
     */
    private int[] sectionOffsets;

    /**
     * Despite the name, each entry is the sum of the view-type counts of all earlier children,
     * which is added to that child's view types.
     */
    private int[] itemOffsets;

    private int sectionCount;

    private int viewTypeCount;

    /**
     * Example: children with 2, 0 and 3 sections and 1, 2 and 2 view types give sectionOffsets
     * [0,2,2], sectionCount 5, itemOffsets [0,1,3] and viewTypeCount 5. Both arrays are
     * reallocated on every call, so they always match the current list of children.
     */
    final void updateOffsets() {
        sectionOffsets = new int[adapters.size()];
        itemOffsets = new int[adapters.size()];
        viewTypeCount = 0;
        sectionCount = 0;
        if (adapters.size() == 0)
            return;
        for (int i = 0; i < adapters.size(); i++) {
            final SectionedListAdapter adapter = adapters.get(i);
            final int adapterSectionCount = adapter.getSectionCount();
            sectionOffsets[i] = sectionCount;
            sectionCount += adapterSectionCount;
            itemOffsets[i] = viewTypeCount;
            viewTypeCount += adapter.getViewTypeCount();
        }
    }

    /**
     * The observer is registered before the offsets are computed and the change is announced, so
     * later changes in this child also refresh the offsets.
     */
    public void addAdapter(SectionedListAdapter adapter) {
        adapters.add(adapter);
        adapter.registerObserver(dataObserver);
        updateOffsets();
        notifyChanged();
    }

    /**
     * The scan runs from the last child so that children with zero sections, which share an offset
     * with the next child, are skipped. With offsets [0,2,2], section 2 resolves to child 2, not
     * child 1. A negative index, or any call with no children, throws. An index past the total is
     * not checked here and goes to the last child.
     */
    private int findAdapterIndex(int globalSectionIndex)
    {
        for (int i = adapters.size() - 1; i >= 0; i--) {
            if (sectionOffsets[i] <= globalSectionIndex) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    private int toLocalPosition(int adapterIndex, int globalSectionIndex) {
        return globalSectionIndex - sectionOffsets[adapterIndex];
    }

    @Override public int getSectionCount() {
        return sectionCount;
    }

    @Override public int getSectionItemCount(int section) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).getSectionItemCount(localSection);
    }

    @Override public Object getSectionHeaderItem(int section) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).getSectionHeaderItem(localSection);
    }

    @Override public Object getSectionItem(int section, int position) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).getSectionItem(localSection, position);
    }

    @Override public View getHeaderView(int section, View convertView,
            ViewGroup parent) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).getHeaderView(localSection, convertView, parent);
    }

    @Override public View getItemView(int section, int position,
            boolean lastInSection, View convertView, ViewGroup parent) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).getItemView(localSection, position, lastInSection, convertView, parent);
    }

    @Override public boolean isSectionItemEnabled(int section, int position) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        return adapters.get(adapterIndex).isSectionItemEnabled(localSection, position);
    }

    @Override public int getViewTypeCount() {
        return viewTypeCount;
    }

    /**
     * The child's local header type is shifted by its view-type offset so types from different
     * children never collide. For example, with offsets [0,1,3], the last child's local type 1
     * becomes 4.
     */
    @Override public int getHeaderViewType(int section) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        final int offset = itemOffsets[adapterIndex];
        return offset + adapters.get(adapterIndex).getHeaderViewType(localSection);
    }

    @Override public int getSectionItemViewType(int section, int position) {
        final int adapterIndex = findAdapterIndex(section);
        final int localSection = toLocalPosition(adapterIndex, section);
        final int offset = itemOffsets[adapterIndex];
        return offset + adapters.get(adapterIndex).getSectionItemViewType(localSection, position);
    }

    /**
     * Ids count as stable only if every child reports stable ids; with no children the result is
     * true.
     */
    @Override
    public boolean hasStableIds() {
        boolean stable = true;
        for (SectionedListAdapter adapter : adapters) {
            stable = stable && adapter.hasStableIds();
        }
        return stable;
    }
}
