package com.jalvelin.hdpinkcheetah.activity.media;

import com.jalvelin.hdpinkcheetah.ViewHolder;

/**
 * One row of the tag suggestions: a user (id -1 for a name typed for someone without an
 * account), the name and picture URL, and the views that show it once bound. The text that
 * choosing the row puts in the field is the name.
 */
public class UserHolder {
    private Long userId;
    private String displayName;
    private String imageUrl;
    private ViewHolder viewHolder;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
