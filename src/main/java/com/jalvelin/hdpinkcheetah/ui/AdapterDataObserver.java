/*
 * Relays a child adapter's change to the multi-adapter, recomputing its offsets first so that the
 * following notifyChanged call sees current section and view-type counts.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
    final SectionedListMultiAdapter multiAdapter;
    AdapterDataObserver(SectionedListMultiAdapter multiAdapter) {
        this.multiAdapter = multiAdapter;
    }

    public void onChanged() {
        multiAdapter.updateOffsets();
        multiAdapter.notifyChanged();
    }

}
