/*
 * Lets two immutable participant lists be indexed as one list without copying either of them.
 */
package com.jalvelin.juliet.threads;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/*
 * Read-only view of two participant lists, the first followed by the second.
 */
class ThreadSummary$MergedList
extends AbstractList {
    private final ImmutableList<ThreadParticipant> first;
    private final ImmutableList<ThreadParticipant> second;

    ThreadSummary$MergedList(ImmutableList<ThreadParticipant> list, ImmutableList<ThreadParticipant> immutableList) {
        this.first = list;
        this.second = immutableList;
    }

    @Override
    public Object get(int index) {
        return this.getParticipant(index);
    }

    public ThreadParticipant getParticipant(int index) {
        // With a first list of size 2, index 1 reads first.get(1) and index 3 reads second.get(1).
        // An index at or past the combined size throws from second.get.
        if (index < this.first.size()) {
            return this.first.get(index);
        }
        return this.second.get(index - this.first.size());
    }

    @Override
    public int size() {
        return this.first.size() + this.second.size();
    }
}
