/*
 * Screen that imports the phonebook, finds which contacts already have accounts, lets the user add
 * those as friends and then invite the rest. On resume it loads the phonebook through
 * GetPhoneBookTask and sends a lookup; the session listener fills appUserContacts and
 * inviteContacts, and loadNextStep either requests user info for matched contacts or goes straight
 * to invites. One list view and one title-bar button serve both steps, switched by mode, and the
 * flow ends with a summary dialog or a plain finish. The nullable maps and lists double as
 * progress markers, so a resume skips requests whose replies are already in.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.NotNewNavEnabled;
import com.jalvelin.hdpinkcheetah.activity.profilelist.ProfileListActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContactUser;
import com.jalvelin.hdpinkcheetah.service.method.FqlUsersGetBriefInfo;
import com.jalvelin.hdpinkcheetah.service.method.FriendsAddFriend;
import com.jalvelin.hdpinkcheetah.service.method.PhonebookLookup;
import com.jalvelin.hdpinkcheetah.service.method.UsersInvite;
import com.jalvelin.hdpinkcheetah.ui.SectionedListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FindFriendsActivity extends ProfileListActivity implements NotNewNavEnabled
{

    // Modes
    final static int MODE_FRIENDS = 1;
    final static int MODE_INVITES = 2;
    /**
     * Stays 0 until a view is shown; buildToggleLink and buildSummaryText treat any value but
     * MODE_FRIENDS as invites.
     */
    int mode;

    private AppSession session;
    private ProfileImagesCache imageCache;

    FriendsAdapter friendsAdapter;
    InvitesAdapter invitesAdapter;

    /**
     * Id of the last lookup request; the session listener ignores replies carrying any other id.
     */
    String phonebookRequestId;
    /**
     * Every phonebook contact by record id; null until GetPhoneBookTask finishes, and the
     * phonebook is read only while it is null.
     */
    Map<Long, FacebookPhonebookContact> phonebookContacts;
    /**
     * Contacts the lookup matched to a user id, keyed by that id; null until the lookup reply
     * arrives, which is how startPhonebookLookup decides whether to send the lookup.
     */
    Map<Long, FacebookPhonebookContact> appUserContacts;

    /**
     * Rows for the friends step; null until the user info reply is handled or fetchFriendInfo
     * finds no matched contacts.
     */
    List<FacebookPhonebookContactUser> friendUsers;
    /**
     * Invite candidates keyed by record id; inviteContacts turns selected record ids into invite
     * addresses through it.
     */
    Map<Long, FacebookPhonebookContact> inviteContacts;

    /**
     * Id of the user info request, checked by onFriendsLoaded.
     */
    String userInfoRequestId;

    @Override
    public String getTitleString()
    {
        return getString(R.string.find_friends_importing_contacts);
    }

    /**
     * Runs once the lookup reply has filled the maps: with at least one matched user the friends
     * view waits for the user info reply, and with none the flow goes straight to invites.
     */
    protected void loadNextStep()
    {
        if (appUserContacts.size() > 0)
        {
            fetchFriendInfo();
        } else {
            showInvitesView();
        }
    }

    /**
     * These decide between the summary dialog and a plain finish, and which summary text is used.
     */
    private boolean friendsAdded = false;
    private boolean invitesSent = false;

    /**
     * Hands the shared list and header to the friends step. The primary button reads Add when no
     * invites follow and Next otherwise, because finishOrShowDialog moves on to invites after
     * adding.
     */
    public void showFriendsView()
    {
        mode = MODE_FRIENDS;
        listAdapter = friendsAdapter;
        SectionedListView list = (SectionedListView) getProfileListView();
        list.setSectionedListAdapter(friendsAdapter);

        TextView headerText = (TextView) findViewById(R.id.header_findfriends_title);
        headerText.setText(R.string.d_frienddiscovery_subhead_friends);

        TextView moreText = (TextView) findViewById(R.id.header_findfriends_more);
        moreText.setText(buildSummaryText());
        moreText.setMovementMethod(LinkMovementMethod.getInstance());

        // The same top button serves both steps, so each view sets its own text and listener.
        Button showAllButton = (Button) findViewById(R.id.button_findfriends_show_all_top);
        showAllButton.setText(R.string.d_frienddiscovery_show_all_friends);
        showAllButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Expanding sets allFriendsShown, which makes the primary action send
                // getAllSelectedIds instead of getSelectedIds, and swaps the count for a collapse
                // link.
                allFriendsShown = true;
                friendsAdapter.setCollapsed(false);
                TextView moreText = (TextView) findViewById(R.id.header_findfriends_more);
                moreText.setText(buildToggleLink());

                Button showAllButton = (Button) findViewById(R.id.button_findfriends_show_all_top);
                showAllButton.setVisibility(View.GONE);
            }
        });
        // Restores the button's state when this view is shown again after an earlier expand.
        if (allFriendsShown)
        {
            showAllButton.setVisibility(View.GONE);
        } else {
            showAllButton.setVisibility(View.VISIBLE);
        }

        if (invitesAdapter.hasNoItems())
        {
            setPrimaryActionButton(-1, getString(R.string.add));
        } else {
            setPrimaryActionButton(-1, getString(R.string.av_next));
        }
        showActionControls();
    }

    /**
     * Whether each list is expanded; cleared by the collapse link and read by the title-bar
     * handler.
     */
    boolean allFriendsShown = false;
    boolean allInvitesShown = false;

    /**
     * Switches to the invites step. The list, adapter and Add button are set even when there are
     * no invites, so pressing Add still reaches finishOrShowDialog.
     */
    public void showInvitesView()
    {
        mode = MODE_INVITES;
        setSecondaryActionVisible(false);
        listAdapter = invitesAdapter;
        SectionedListView list = (SectionedListView) getProfileListView();
        list.setSectionedListAdapter(invitesAdapter);
        setPrimaryActionButton(-1, getString(R.string.add));

        // Nothing more to set up when there are no invites.
        if (inviteContacts.size() == 0)
        {
            return;
        }

        TextView headerText = (TextView) findViewById(R.id.header_findfriends_title);
        headerText.setText(R.string.d_frienddiscovery_subhead_invites);

        TextView moreText = (TextView) findViewById(R.id.header_findfriends_more);
        moreText.setText(buildSummaryText());
        moreText.setMovementMethod(LinkMovementMethod.getInstance());

        Button showAllButton= (Button) findViewById(R.id.button_findfriends_show_all_top);
        showAllButton.setText(R.string.d_frienddiscovery_show_all_invites);
        showAllButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                allInvitesShown = true;
                invitesAdapter.setCollapsed(false);
                TextView moreText = (TextView) findViewById(R.id.header_findfriends_more);
                moreText.setText(buildToggleLink());

                Button showAllButton = (Button) findViewById(R.id.button_findfriends_show_all_top);
                showAllButton.setVisibility(View.GONE);
            }
        });
        if (allInvitesShown)
        {
            showAllButton.setVisibility(View.GONE);
        } else {
            showAllButton.setVisibility(View.VISIBLE);
        }
        showActionControls();
    }

    final Spanned buildToggleLink()
    {
        // Builds the expanded-state header: the merged-list message for the current mode, then a
        // clickable view-less link.
        SpannableString toggleText = new SpannableString(getString(R.string.view_less));
        toggleText.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(View view)
            {
                // Collapsing undoes the show-all click: the mode's flag is cleared, its adapter
                // collapses, the count text returns and the show-all button reappears.
                if (mode == MODE_FRIENDS)
                {
                    allFriendsShown = false;
                    friendsAdapter.setCollapsed(true);
                } else {
                    allInvitesShown = false;
                    invitesAdapter.setCollapsed(true);
                }
                TextView moreText = (TextView) findViewById(R.id.header_findfriends_more);
                moreText.setText(buildSummaryText());

                Button showAllButton = (Button) findViewById(R.id.button_findfriends_show_all_top);
                showAllButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                // Draws the link in the app's red, without an underline.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.pinkCheetahRed));
            }
        }, 0, toggleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mode == MODE_FRIENDS)
        {
            // TextUtils.concat returns a Spanned result when its arguments carry spans, which is
            // why the cast holds for these two SpannableStrings.
            return (Spanned) TextUtils.concat(new SpannableString(getString(R.string.d_frienddiscovery_friends_merged) + " "), toggleText);
        }
        return (Spanned) TextUtils.concat(new SpannableString(getString(R.string.d_frienddiscovery_invites_merged) + " "), toggleText);
    }

    // Count text for the friends or invites of the current mode.
    final Spanned buildSummaryText()
    {
        // Reads friendUsers or inviteContacts, so the one for the current mode must be non-null
        // before its view is shown.
        if (mode == MODE_FRIENDS)
        {
            return buildCountText(friendUsers.size());
        } else {
            return buildCountText(inviteContacts.size());
        }
    }

    private Spanned buildCountText(int count)
    {
        // Only a count of one gets its own string; every other count, 0 included, uses the
        // formatted string, so 5 fills d_frienddiscovery_x_selected with 5.
        if (count == 1)
        {
            return new SpannableString(getString(R.string.d_frienddiscovery_1_selected));
        }
        return new SpannableString(getString(R.string.d_frienddiscovery_x_selected, count));
    }

    public void addFriends(List<Long> selection)
    {
	    // An empty selection sends nothing and leaves friendsAdded false, but still advances the
	    // flow.
	    if (!selection.isEmpty())
	    {
            FriendsAddFriend.addFriends(session, this, selection, null);
            friendsAdded = true;
	    }

	    finishOrShowDialog();
    }

    public void inviteContacts(List<Long> selection)
    {
        if (!selection.isEmpty())
        {
            // The selected ids are phonebook record ids, because InvitesAdapter uses recordId as
            // the item id; each is mapped through inviteContacts to its invite address.
            ArrayList<String> invites = new ArrayList<String>();
            for (Long recordId : selection)
            {
                invites.add(inviteContacts.get(recordId).getInviteAddress());
            }
            // The device locale's country code goes with the invite request.
            UsersInvite.inviteUsers(session, this, invites, null, Locale.getDefault().getCountry());
	        invitesSent = true;
        }

	    finishOrShowDialog();
    }

    public void showActionControls()
    {
    	Button okButton = (Button) findViewById(R.id.button_ok);
    	okButton.setVisibility(View.VISIBLE);

	    LinearLayout activeZone = (LinearLayout) findViewById(R.id.layout_findfriends);
	    activeZone.setVisibility(View.VISIBLE);
    }

    /**
     * Ends a step: from friends, with invite rows waiting, it moves to invites; otherwise it shows
     * summary dialog 1 if anything was added or sent, or else finishes. For example, friends added
     * and no invites leads straight to the dialog with the friends-added text.
     */
    public void finishOrShowDialog()
    {
        if (mode == MODE_FRIENDS && !invitesAdapter.hasNoItems())
        {
            showInvitesView();
        } else {
            if (friendsAdded || invitesSent)
            {
                showDialog(1);
            } else {
                finish();
            }
        }
    }

	@Override
	public void titleBarPrimaryActionClickHandler(View view)
	{
        // Sends the current step's selection: getAllSelectedIds when that list is expanded,
        // getSelectedIds when it is collapsed.
        if (mode == MODE_INVITES)
        {
            if (allInvitesShown)
            {
                inviteContacts(invitesAdapter.getAllSelectedIds());
            } else {
                inviteContacts(invitesAdapter.getSelectedIds());
            }
        } else {
            if (allFriendsShown)
            {
                addFriends(friendsAdapter.getAllSelectedIds());
            } else {
                addFriends(friendsAdapter.getSelectedIds());
            }
        }
    }

	@Override
	public void onActivityCreate(Bundle savedInstanceState)
	{
	    super.onActivityCreate(savedInstanceState);
	    setContentView(R.layout.list);

	    // The session and its image cache must exist before the adapters are built, since
	    // FriendsAdapter keeps the cache.
	    session = AppSession.getSession(this, true);
	    imageCache = session.getProfileImagesCache();

        setHeaderTitle(R.string.find_friends_importing_contacts);

        setSecondaryActionText(R.string.d_frienddiscovery_my_invites_link);

	    // We start with empty lists until the phonebook is returned.
	    friendsAdapter = new FriendsAdapter(this, new ArrayList<FacebookPhonebookContact>(), imageCache);
        invitesAdapter = new InvitesAdapter(this, new ArrayList<FacebookPhonebookContact>(), getInvitesHeader());

        // Set before any reply arrives, so refreshes have a target; sessionListener receives the
        // lookup and user info replies.
        listAdapter = friendsAdapter;
        sessionListener = new FindFriendsSelectSessionListener(this);
	    SectionedListView listView = (SectionedListView) getProfileListView();
	    listView.setSectionedListAdapter(friendsAdapter);
	    listView.setItemsCanFocus(true);
	}

    @Override
    public void onResume()
    {
        super.onResume();
        // The load chain restarts on every resume; the null checks in loadPhonebook and
        // startPhonebookLookup skip the steps already done.
        loadPhonebook();
    }

    /**
     * loads the {@link Map} of phonebook contacts
     */
    protected void loadPhonebook()
    {
        if (phonebookContacts == null)
        {
            new GetPhoneBookTask(this).execute((Void) null);
        } else {
            startPhonebookLookup();
        }
    }

    /**
     * Sends phonebook lookup web service request
     */
    protected void startPhonebookLookup()
    {
        // Picks the first missing step: the lookup while its reply has not arrived, otherwise user
        // info while friendUsers is null; when both are in, nothing is sent.
        if (appUserContacts == null)
        {
            phonebookRequestId = PhonebookLookup.lookup(
                session, this, new ArrayList<FacebookPhonebookContact>(phonebookContacts.values()), true,
                Locale.getDefault().getCountry());
        } else if (friendUsers == null)
        {
            fetchFriendInfo();
        }
    }

    /**
     * sends request for friend info
     */
    protected void fetchFriendInfo()
    {
        // All matched user ids go out in one array built from the map keys. With none, an empty
        // friendUsers list is stored instead, so later resumes do not fetch.
        if (appUserContacts.size() > 0)
        {
            Long[] userIds = appUserContacts.keySet().toArray(new Long[appUserContacts.size()]);
            userInfoRequestId = FqlUsersGetBriefInfo.getBriefInfo(session, this, userIds);
        } else {
            friendUsers = new ArrayList<FacebookPhonebookContactUser>();
        }
    }

    /**
     * Builds the header for the invites tab.
     * @return a styled header object.
     */
    private Spanned getInvitesHeader()
    {
        return new SpannableString(getString(R.string.av_new_users));
    }

	@Override
	protected Dialog onCreateDialog(int dialogId)
	{
		// Dialog 1 is the non-cancelable summary whose button finishes the activity; dialog 2 is a
		// cancelable status message with an OK button; any other id goes to the superclass.
		Dialog dialog = null;
		AlertDialog.Builder alertbox = null;

		switch (dialogId)
		{
		case 1:
	        LayoutInflater factory = LayoutInflater.from(this);
	        final View dialogLayout = factory.inflate(R.layout.share_modal, null);

	        TextView dialogText = (TextView) dialogLayout.findViewById(R.id.dialog_text);
	        // The text follows what was done; finishOrShowDialog shows this dialog only when at
	        // least one flag is set.
	        if (friendsAdded && invitesSent)
	        {
	            dialogText.setText(R.string.d_frienddiscovery_shareoptions_friends_and_invites_sent);
	        } else if (friendsAdded) {
	            dialogText.setText(R.string.d_frienddiscovery_shareoptions_friends_added);
	        } else if (invitesSent) {
                dialogText.setText(R.string.d_frienddiscovery_shareoptions_invites_sent);
	        }

            Button okButton = (Button) dialogLayout.findViewById(R.id.find_friends_summary_button);
	        okButton.setOnClickListener(new Button.OnClickListener()
	        {
	            public void onClick(View v)
	            {
	                // removeDialog drops the managed dialog, so a later showDialog(1) builds it
	                // again with the current flags.
	                removeDialog(1);
	                finish();
	            }
	        });

	        alertbox = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDialog))
	        	.setCancelable(false);
	        dialog = alertbox.setView(dialogLayout).create();
			break;
		case 2:
            alertbox = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(R.string.d_frienddiscovery_invites_footer_status)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    { dialog.cancel(); }
                });
            dialog = alertbox.create();
		    break;
		default:
		    dialog = super.onCreateDialog(dialogId);
		    break;
		}

		return dialog;
	}

}
