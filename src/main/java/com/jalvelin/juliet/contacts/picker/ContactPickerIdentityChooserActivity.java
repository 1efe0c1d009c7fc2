/*
 * Shows a dialog-styled list of the phone numbers of one contact cluster, passed in the intent
 * extra "cluster", and returns the user's choice to the caller. A Messenger row is added when the
 * cluster has a Facebook user. onPostInit builds the rows with buildRows, which keeps one row per
 * number through putPreferredRow and the picking logic's name-distance rule, then hands them to
 * the nested adapter. A tap goes to pickItem, which turns the row into a PickedUser or an
 * add-phone flag, sets the activity result with the cluster attached, and finishes. Because the
 * adapter holds the same row list that pickItem reads, list positions map directly to rows.
 */
package com.jalvelin.juliet.contacts.picker;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserCluster;
import com.jalvelin.juliet.users.UserIdentifier;
import com.jalvelin.juliet.users.UserInCluster;
import com.jalvelin.juliet.users.UserPhoneNumber;
import com.jalvelin.juliet.users.UserWithIdentifier;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactPickerIdentityChooserActivity extends FbFragmentActivity implements AnalyticsActivity
{
  
  /**
   * Renders a mixed row list of IdentifierRow objects and two marker objects; marker rows are
   * recognised by reference identity, so only the exact static instances match.
   */
  public static class MyAdapter extends BaseAdapter
  {
    /**
     * Sentinel rows carry no data; the row list holds them alongside IdentifierRow entries.
     */
    public static final Object facebookMessengerMarker = new Object();
    public static final Object addPhoneMarker = new Object();
    /**
     * Starts empty so getCount is 0 before setRows; setRows keeps the given list, so callers must
     * call notifyDataSetChanged after replacing it.
     */
    private List<Object> rows = Collections.emptyList();
    private final LayoutInflater inflater;
    private final Resources resources;

    public MyAdapter(LayoutInflater inflater, Resources resources)
    {
      this.inflater = inflater;
      this.resources = resources;
    }

    void setRows(List<Object> rows) {
      this.rows = rows;
    }

    @Override
    public int getViewTypeCount() {
      // Must match the distinct values getItemViewType returns (0, 1 and 2), so the list only
      // recycles a row view into a row of the same kind.
      return 3;
    }

    @Override
    public int getItemViewType(int position) {
      Object item = getItem(position);

      int result = -1;
      if ((item instanceof ContactPickerIdentityChooserActivity.IdentifierRow))
        result = 0;
      else if (item == facebookMessengerMarker)
        result = 1;
      else if (item == addPhoneMarker)
        result = 2;
      else {
        // Anything other than an IdentifierRow or one of the two markers is rejected here, while
        // getView would draw it as the add-phone row.
        throw new IllegalArgumentException("Unknown view type");
      }
      return result;
    }

  @Override
  public int getCount()
  {
    return this.rows.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.rows.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // The position serves as the id, so ids change whenever rows are inserted or removed.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    Object row = getItem(position);
    if ((row instanceof ContactPickerIdentityChooserActivity.IdentifierRow))
      return getIdentifierView((ContactPickerIdentityChooserActivity.IdentifierRow)row, convertView, parent);
    if (row == facebookMessengerMarker) {
      return getFacebookMessengerView(convertView, parent);
    }
    // Reached for addPhoneMarker and for any other object, since only the two earlier cases are
    // tested.
    return getAddPhoneView(convertView, parent);
  }

  private View getIdentifierView(ContactPickerIdentityChooserActivity.IdentifierRow row, View view, ViewGroup parent)
  {
    // A recycled view is reused as is; the list passes only views of the same type, so the
    // expected text views are present.
    if (view == null) {
      view = this.inflater.inflate(R.layout.orca_contact_picker_identity_chooser_row, parent, false);
    }
    String clusterName = row.cluster.getPrimaryUserDisplayName();

    String userName = row.userInCluster.getUser().getDisplayName();

    TextView alternateNameView = (TextView)view.findViewById(R.id.identifier_alternate_name);

    // Shows the member's own name only when that member joined the cluster by name and the name
    // differs. For example, a primary user "Ann Lee" with a name-matched member "Annie Lee" shows
    // "Annie Lee"; a phone-matched member, or an identical name, hides it.
    if ((row.userInCluster.getMatchType() == UserInCluster.MatchType.NAME) && (!Objects.equal(clusterName, userName)))
    {
      alternateNameView.setText(row.userInCluster.getUser().getDisplayName());
      alternateNameView.setVisibility(View.VISIBLE);
    }
    else {
      // Hiding it explicitly matters because a recycled view may still show a previous row's
      // alternate name.
      alternateNameView.setVisibility(View.GONE);
    }

    TextView identifierTextView = (TextView)view.findViewById(R.id.identifier_text);
    identifierTextView.setText(row.identifier.getLabel(this.resources));
    return view;
  }

  private View getFacebookMessengerView(View view, ViewGroup parent) {
    if (view == null) {
      view = this.inflater.inflate(R.layout.orca_contact_picker_identitiy_chooser_facebook_messenger_row, parent, false);
    }

    return view;
  }

  private View getAddPhoneView(View view, ViewGroup parent) {
    if (view == null) {
      view = this.inflater.inflate(R.layout.orca_contact_picker_identitiy_chooser_add_phone_row, parent, false);
    }

    return view;
  }
}

  /**
   * One selectable phone number: the cluster it came from, the member that owns it, and the number
   * itself.
   */
  static class IdentifierRow
  {
    final UserCluster cluster;
    final UserInCluster userInCluster;
    final UserIdentifier identifier;

    public IdentifierRow(UserCluster cluster, UserInCluster userInCluster, UserIdentifier identifier)
    {
      this.cluster = cluster;
      this.userInCluster = userInCluster;
      this.identifier = identifier;
    }
  }

  private UserCluster cluster;
  private TextView titleView;
  private ListView identifierList;
  private ContactPickerIdentityChooserActivity.MyAdapter adapter;
  private ContactPickerPickingLogic pickingLogic;
  private AnalyticsLogger analyticsLogger;

  @Override
  public String getAnalyticsName()
  {
    return "cp_chooser";
  }

  @Override
  protected void onPostInit(Bundle savedInstanceState)
  {
    super.onPostInit(savedInstanceState);
    setContentView(R.layout.orca_contact_picker_identity_chooser);

    this.titleView = ((TextView)findView(R.id.identifiers_title));
    this.identifierList = ((ListView)findView(R.id.identifiers_list));

    // Show as a dialog attached to the list's window, with input method focus allowed
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.token = this.identifierList.getWindowToken();
    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
    window.setAttributes(layoutParams);
    window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    FbInjector injector = getInjector();
    this.adapter = injector.getInstance(ContactPickerIdentityChooserActivity.MyAdapter.class);

    this.pickingLogic = injector.getInstance(ContactPickerPickingLogic.class);
    this.analyticsLogger = injector.getInstance(AnalyticsLogger.class);

    // The caller must pass the cluster; without it the activity closes at once with no result set.
    this.cluster = ((UserCluster)getIntent().getParcelableExtra("cluster"));
    if (this.cluster == null) {
      finish();
      return;
    }

    // The display name is HTML-escaped before being wrapped in bold tags, so characters such as <
    // or & in a name appear literally instead of being parsed by Html.fromHtml.
    Spanned titleText = Html.fromHtml(getResources().getString(R.string.context_picker_identifier_dialog_title, new Object[] { "<b>" + TextUtils.htmlEncode(this.cluster.getPrimaryUserDisplayName()) + "</b>" }));

    this.titleView.setText(titleText);

    this.identifierList.setAdapter(this.adapter);
    // Rows are set after the adapter is attached, and notifyDataSetChanged makes the list draw
    // them.
    this.adapter.setRows(buildRows(this.cluster));
    this.adapter.notifyDataSetChanged();

    this.identifierList.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The position goes straight to pickItem, which reads the row from the same adapter.
        ContactPickerIdentityChooserActivity.this.pickItem(position);
      }
    });
  }

  /**
   * Collects every phone number of every member, keeping one row per display form, then appends
   * the Messenger marker last when the cluster has a Facebook user. The add-phone marker is not
   * added here.
   */
  private List<Object> buildRows(UserCluster cluster)
  {
    // A LinkedHashMap keeps rows in first-seen order; replacing the row for an existing key keeps
    // that key's original position.
    LinkedHashMap<String, ContactPickerIdentityChooserActivity.IdentifierRow> rowsMap = Maps.newLinkedHashMap();

    for (UserInCluster userInCluster : cluster.getMembers()) {
      for (UserPhoneNumber identifier : userInCluster.getUser().getPhoneNumbers()) {
        ContactPickerIdentityChooserActivity.IdentifierRow newRow = new ContactPickerIdentityChooserActivity.IdentifierRow(cluster, userInCluster, identifier);

        putPreferredRow(rowsMap, newRow);
      }
    }

    List<Object> rows = Lists.newArrayList();
    rows.addAll(rowsMap.values());

    if (cluster.hasFacebookUser()) {
      rows.add(ContactPickerIdentityChooserActivity.MyAdapter.facebookMessengerMarker);
    }

    return rows;
  }

  /**
   * Keeps the existing row for a duplicate number unless the new row's owner is a closer match to
   * the cluster's primary user. For example, with primary "Ann Lee", an existing owner "A. Lee"
   * (edit distance 2) is replaced by a new owner "Anne Lee" (distance 1). Equal distances keep the
   * existing row, and a row owned by the primary user always wins.
   */
  private void putPreferredRow(Map<String, ContactPickerIdentityChooserActivity.IdentifierRow> identifiersToUsers, ContactPickerIdentityChooserActivity.IdentifierRow newRow)
  {
    String displayForm = newRow.identifier.getDisplayForm();

    if (identifiersToUsers.containsKey(displayForm))
    {
      ContactPickerIdentityChooserActivity.IdentifierRow existingRow = identifiersToUsers.get(displayForm);

      if (!this.pickingLogic.isCloserMatch(newRow.cluster.getPrimaryUser(), existingRow.userInCluster.getUser(), newRow.userInCluster.getUser()))
      {
        return;
      }
    }

    identifiersToUsers.put(displayForm, newRow);
  }

  /**
   * Turns the tapped row into the activity result and always finishes. The extras are "pickedUser"
   * and "cluster", or "cluster" and "addNewPhone"; otherwise the result is a bare RESULT_CANCELED.
   */
  final void pickItem(int which)
  {
    Object row = this.adapter.getItem(which);

    PickedUser pickedUser = null;
    boolean addNewPhone = false;
    if ((row instanceof ContactPickerIdentityChooserActivity.IdentifierRow))
    {
      ContactPickerIdentityChooserActivity.IdentifierRow pickedRow = (ContactPickerIdentityChooserActivity.IdentifierRow)row;

      // With a Facebook user, the Facebook identity is sent and the chosen number goes along as
      // the second PickedUser argument; without one, the number's own owner is picked alone.
      if (this.cluster.hasFacebookUser()) {
        User fbUser = this.cluster.getFacebookUser();
        UserWithIdentifier fbUserWithIdentifier = new UserWithIdentifier(fbUser, fbUser.getFbidIdentifier());

        pickedUser = new PickedUser(fbUserWithIdentifier, pickedRow.identifier);
        this.analyticsLogger.logPageView("act_picked_contact_fb_messages_phone");
      } else {
        UserWithIdentifier userWithIdentifier = new UserWithIdentifier(pickedRow.userInCluster.getUser(), pickedRow.identifier);

        pickedUser = new PickedUser(userWithIdentifier, null);
        this.analyticsLogger.logPageView("act_picked_contact_phone");
      }
    } else {
      if (row == ContactPickerIdentityChooserActivity.MyAdapter.facebookMessengerMarker)
      {
        // Repeats the check made when the marker was added; if the cluster has no Facebook user,
        // pickedUser stays null and the result becomes RESULT_CANCELED.
        if (this.cluster.hasFacebookUser()) {
          User fbUser = this.cluster.getFacebookUser();
          UserWithIdentifier fbUserWithIdentifier = new UserWithIdentifier(fbUser, fbUser.getFbidIdentifier());

          pickedUser = new PickedUser(fbUserWithIdentifier, null);
          this.analyticsLogger.logPageView("act_picked_contact_fb_messages");
        }
      }
      else if (row == ContactPickerIdentityChooserActivity.MyAdapter.addPhoneMarker) {
        addNewPhone = true;
      }

    }

    if (pickedUser != null) {
      Intent data = new Intent();
      data.putExtra("pickedUser", pickedUser);
      data.putExtra("cluster", this.cluster);
      setResult(RESULT_OK, data);
    } else if (addNewPhone) {
      Intent data = new Intent();
      data.putExtra("cluster", this.cluster);
      data.putExtra("addNewPhone", addNewPhone);
      setResult(RESULT_OK, data);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
