package com.jalvelin.hdpinkcheetah.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.jalvelin.hdpinkcheetah.activity.media.DropdownTagUsersAdapter;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;

/**
 * A text field that suggests people to tag as the user types (the signed-in user, friends whose
 * name matches, and the typed name itself); choosing one puts the name in the field.
 */
public class TaggingAutoCompleteTextView extends AutoCompleteTextView {

    public TaggingAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Starts the suggestions for a screen. The returned listener puts the profile pictures that
     * arrive into the suggestions; the screen adds it to the session while it is shown.
     */
    public AppSessionListener attach(Activity activity, ProfileImagesCache profileImagesCache) {
        DropdownTagUsersAdapter adapter = new DropdownTagUsersAdapter(activity, profileImagesCache);
        setAdapter(adapter);
        return new DropdownTagUsersAdapter.DropdownAppSessionListener(adapter) {
        };
    }
}
