/*
 * List adapter for the friends step: rows are FacebookPhonebookContactUser items identified by
 * user id, each showing an avatar from the shared profile image cache or a grey placeholder.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.ViewHolder;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContactUser;

import java.util.ArrayList;

public class FriendsAdapter extends BaseAdapter {

    protected final ProfileImagesCache imageCache;

    public FriendsAdapter(Context context, ArrayList<? extends FacebookPhonebookContact> phonebookContacts, ProfileImagesCache imageCache) {
        super(context);
        items = phonebookContacts;
        this.imageCache = imageCache;
        setItems(phonebookContacts);
    }

    @Override
    protected long getItemId(FacebookPhonebookContact item)
    {
        // Selected ids are therefore user ids, which addFriends sends as they are.
        return item.userId;
    }

    @Override
    protected void bindItemView(View itemView, FacebookPhonebookContact item, boolean createNew)
    {
        // The cast requires every item to be a FacebookPhonebookContactUser; FindFriendsActivity
        // starts this adapter empty and later fills it with the rows built in onFriendsLoaded.
        FacebookPhonebookContactUser user = (FacebookPhonebookContactUser) item;
        ViewHolder<Long> holder;
        // A new view gets a holder bound to its avatar image, kept in viewHolders and stored as
        // the view's tag; a recycled view reuses the holder from its tag.
        if (createNew)
        {
            holder = new ViewHolder<Long>(itemView, R.id.avatar_image);
            viewHolders.add(holder);
            itemView.setTag(holder);
        } else {
            @SuppressWarnings("unchecked")
            ViewHolder<Long> xHolder = (ViewHolder<Long>) itemView.getTag();
            holder = xHolder;
        }
        // The holder is keyed by the row's user id.
        holder.setItem(Long.valueOf(user.userId));

        // Show the avatar when an image URL is known, else the placeholder.
        String imageUrl = user.imageUrl;
        if (imageUrl == null || imageUrl.length() == 0)
        {
            holder.imageView.setImageResource(R.drawable.avatar_grey);
        } else {
            // A null bitmap from the cache also falls back to the grey placeholder.
            Bitmap imageBitmap = imageCache.getImage(context, user.userId, imageUrl);
            if (imageBitmap != null)
            {
                holder.imageView.setImageBitmap(imageBitmap);
            } else {
                holder.imageView.setImageResource(R.drawable.avatar_grey);
            }
        }
    }

    @Override
    protected String getSubtitle(FacebookPhonebookContact item)
    {
        // Friend rows carry no subtitle.
        return "";
    }

    @Override
    protected String getEmptyText()
    {
        return context.getString(R.string.facebook_friends_select_no_results);
    }

    @Override
    protected String getHeaderText()
    {
        return context.getString(R.string.d_frienddiscovery_friends_to_add);
    }

}
