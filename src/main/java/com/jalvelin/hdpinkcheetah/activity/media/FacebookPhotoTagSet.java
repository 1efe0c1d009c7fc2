package com.jalvelin.hdpinkcheetah.activity.media;

import com.jalvelin.hdpinkcheetah.model.FacebookPhotoTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Encapsulate a set of {@code FacebookPhotoTags}.
 */
public class FacebookPhotoTagSet implements Iterable<FacebookPhotoTag> {

    private final List<FacebookPhotoTag> tags;
    /**
     * Only user ids greater than zero are recorded. Tags with zero or negative ids are kept in the
     * list but never reported by containsUserId.
     */
    private final Set<Long> taggedUserIds;

    public FacebookPhotoTagSet() {
        super();
        tags = new ArrayList<FacebookPhotoTag>();
        taggedUserIds = new HashSet<Long>();
    }

    public void replaceAll(List<FacebookPhotoTag> newTags) {
        clear();
        for (FacebookPhotoTag tag : newTags) {
            add(tag);
        }
    }

    /**
     * Replace the contents of the set with the contents of the given set. This will leave the original set in valid
     * state.
     */
    public void copyFrom(FacebookPhotoTagSet source) {
        clear();
        // Fills this set's own collections, leaving the source unchanged. The tag objects
        // themselves are shared between both sets.
        taggedUserIds.addAll(source.taggedUserIds);
        tags.addAll(source.tags);
    }

    /**
     * Adds the given tag to the set.
     * 
     * @param tag The tag to add.
     */
    public void add(FacebookPhotoTag tag) {
        // The list accepts duplicates, while the id set holds each id once.
        tags.add(tag);
        if (tag.getUserId() > 0)
            taggedUserIds.add(tag.getUserId());
    }

    /**
     * Removes the given tag from the set.
     */
    public void remove(FacebookPhotoTag tag) {
        tags.remove(tag);
        if (tag.getUserId() > 0 && !hasTagWithUserId(tag.getUserId()))
            taggedUserIds.remove(tag.getUserId());
    }

    private boolean hasTagWithUserId(long userId) {
        for (FacebookPhotoTag t : tags) {
            if (t.getUserId() == userId)
                return true;
        }
        return false;
    }

    public boolean containsUserId(long userId) {
        return taggedUserIds.contains(userId);
    }

    public int size() {
        return tags.size();
    }

    public List<FacebookPhotoTag> getTags() {
        // Read-only view. Changes go through add, remove, replaceAll and clear, which keep both
        // collections in step.
        return Collections.unmodifiableList(tags);
    }

    @Override
    public Iterator<FacebookPhotoTag> iterator() {
        return Collections.unmodifiableList(tags).iterator();
    }

    public void clear() {
        this.tags.clear();
        this.taggedUserIds.clear();
    }
}
