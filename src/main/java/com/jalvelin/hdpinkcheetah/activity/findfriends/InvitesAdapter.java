/*
 * List adapter for the invites step: rows are phonebook contacts identified by record id, with the
 * avatar hidden. When GrowthUtils.showInvitesHeader allows it, position 0 is drawn as an explainer
 * header holding the spanned text passed to the constructor, and the first such draw is recorded
 * through GrowthUtils.markInvitesHeaderShown.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.util.GrowthUtils;

import java.util.ArrayList;

public class InvitesAdapter extends BaseAdapter {

    private Spanned inviteHeader;
	private boolean showHeader;
	private boolean headerShown;

    public InvitesAdapter(Context context, ArrayList<FacebookPhonebookContact> phonebookContacts, Spanned inviteHeader) {
        super(context);
        items = phonebookContacts;
        this.inviteHeader = inviteHeader;
    	// Read once, when the adapter is built.
    	this.showHeader = GrowthUtils.showInvitesHeader(this.context);
        setItems(phonebookContacts);
    }

	@Override
	public View getListItemView(int position, View convertView, ViewGroup parent) {

		if (!showHeader)
		{
			// Just render normally.
			convertView = super.getListItemView(position, convertView, parent);
		} else {
			if (position == 0)
			{
				// headerShown limits the record to once per adapter, while position 0 still shows
				// the header on every bind.
				if (!headerShown)
				{
					headerShown = true;
					GrowthUtils.markInvitesHeaderShown(context);
				}
				// Must be first record in the list so return the header.
				if ((convertView == null) || (!(convertView instanceof LinearLayout)))
				{
					convertView = inflater.inflate(R.layout.invite_header, null);
				}
				// Explainer text with clickable links.
				TextView explainerText = (TextView) convertView.findViewById(R.id.select_header);
				explainerText.setText(inviteHeader);
				explainerText.setMovementMethod(LinkMovementMethod.getInstance());
				// Render the header row.
				TextView headerText = (TextView) convertView.findViewById(R.id.header_text);
				// The header's title is the text of row 0.
				headerText.setText(rows.get(position).toString());
			}
			else {
				// A recycled view that is neither null nor a TextView is never handed to the
				// superclass for an item row.
				if ((convertView == null) || (convertView instanceof TextView))
				{
					// Header went away so just refresh this view.
					convertView = super.getListItemView(position, convertView, parent);
				} else {
					// Caller is holding an old header view so get a new non header view.
					convertView = super.getListItemView(position, null, null);
				}
			}
		}
		return convertView;
	}

    @Override
    protected long getItemId(FacebookPhonebookContact item)
    {
        // Selected ids are record ids, which FindFriendsActivity.inviteContacts looks up in its
        // inviteContacts map.
        return item.recordId;
    }

    @Override
    protected void bindItemView(View itemView, FacebookPhonebookContact item, boolean createNew)
    {
        // Remove the avatar image spot...
        itemView.findViewById(R.id.avatar_image).setVisibility(View.GONE);
    }

    @Override
    protected String getEmptyText()
    {
        // Text shown when there are no invite rows.
        return context.getString(R.string.d_frienddiscovery_no_invites);
    }

    @Override
    protected String getHeaderText()
    {
        return context.getString(R.string.d_frienddiscovery_invites_to_send);
    }

}
