/*
 * Records where one section sits in the flattened list. offset is the position of its header, and
 * its count items follow directly after it. findIndexForPosition binary-searches a list ordered by
 * offset using the range comparator.
 */
package com.jalvelin.hdpinkcheetah.ui;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class SectionedListAdapter$SectionCache {

    static Comparator<SectionedListAdapter$SectionCache> offsetComparator = new SectionedListAdapter$SectionCache$1();

    final int sectionIndex;
    int offset;
    int count;

    SectionedListAdapter$SectionCache(int section) {
        this.sectionIndex = section;
    }

    static int findIndexForPosition(List<SectionedListAdapter$SectionCache> sections, int position) {
        // A probe whose offset is the position. The comparator matches it to the section whose
        // range contains that offset; the section index is ignored.
        SectionedListAdapter$SectionCache key = new SectionedListAdapter$SectionCache(0);
        key.offset = position;
        return Collections.binarySearch(sections, key, offsetComparator);
    }
}
