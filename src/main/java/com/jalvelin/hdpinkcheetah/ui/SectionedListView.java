/*
 * A list view driven by a SectionedListAdapter. setSectionedListAdapter wraps the adapter in a
 * SectionedListInternalAdapter, links the two, and installs the wrapper on the underlying list.
 * The inherited setAdapter is disabled, so the wrapper is the only adapter the list ever receives.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.jalvelin.hdpinkcheetah.view.FacebookListView;

public class SectionedListView extends FacebookListView {
    protected BaseAdapter internalAdapter;
    protected SectionedListAdapter sectionedAdapter;

    public SectionedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SectionedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionedListView(Context context) {
        super(context);
    }

    @Override
    public ListAdapter getAdapter() {
        return internalAdapter;
    }

    /**
     * This method does nothing, so only setSectionedListAdapter can change what the list shows.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
    }

    public SectionedListAdapter getSectionedListAdapter() {
        return sectionedAdapter;
    }

    public void setSectionedListAdapter(SectionedListAdapter adapter) {
        // The previous sectioned adapter is unlinked from its wrapper before it is replaced.
        if (sectionedAdapter != null) {
            sectionedAdapter.setWrappedAdapter(null);
        }
        // The adapter must not be null, because it is dereferenced when it is linked to its new
        // wrapper.
        sectionedAdapter = adapter;
        internalAdapter = new SectionedListInternalAdapter(adapter);
        sectionedAdapter.setWrappedAdapter(internalAdapter);
        super.setAdapter(internalAdapter);
    }

}
