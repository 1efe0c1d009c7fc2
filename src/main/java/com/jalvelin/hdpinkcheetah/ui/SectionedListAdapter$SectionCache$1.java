package com.jalvelin.hdpinkcheetah.ui;

import java.util.Comparator;

/**
 * Orders sections by position ranges. A probe with count 0 is matched to the section whose range
 * contains its offset.
 */
final class SectionedListAdapter$SectionCache$1 implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        return compareSections((SectionedListAdapter$SectionCache) left, (SectionedListAdapter$SectionCache) right);
    }

    // Two sections compare equal when one's offset lies within the other's range [offset, offset + count]
    public int compareSections(SectionedListAdapter$SectionCache lhs, SectionedListAdapter$SectionCache rhs) {
        // Both ends are inclusive. For example, offset 3 and count 3 cover positions 3 to 6.
        return lhs.offset + lhs.count < rhs.offset ? -1 : lhs.offset > rhs.offset + rhs.count ? 1 : 0;
    }
}
