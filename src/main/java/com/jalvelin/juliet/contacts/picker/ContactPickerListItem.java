/*
 * Displays one contact cluster row in the picker list: the name, a user tile for Facebook users,
 * and a presence indicator. Each constructor inflates the layout and looks up its views, after
 * which setContactRow binds a row. The picking logic decides between the mobile and confirm-phone
 * indicators.
 */
package com.jalvelin.juliet.contacts.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.common.util.SizeUtil;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.photos.tiles.UserTileView;
import com.jalvelin.juliet.users.User;

public class ContactPickerListItem extends CustomViewGroup
{
  private TextView nameView;
  private TextView statusView;
  private UserTileView userTileView;
  private ImageView indicatorView;
  private ContactPickerUserRow row;
  private ContactPickerPickingLogic pickingLogic;

  public ContactPickerListItem(Context context)
  {
    super(context);
    initViews(context);
  }

  public ContactPickerListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public ContactPickerListItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  /**
   * The picking logic is fetched before inflation so it is ready for any later bind.
   */
  private void initViews(Context context)
  {
    this.pickingLogic = getInjector().getInstance(ContactPickerPickingLogic.class);

    inflateLayout(R.layout.orca_contact_picker_list_item);
    this.nameView = ((TextView)findView(R.id.contact_name));
    this.statusView = ((TextView)findView(R.id.contact_status));
    this.userTileView = ((UserTileView)findView(R.id.contact_user_tile_image));
    this.indicatorView = ((ImageView)findView(R.id.contact_indicator));

    // The tile size is 48dp converted to pixels for this device's density.
    this.userTileView.setTileSizePx(SizeUtil.dpToPx(context, 48));
  }

  public void setContactRow(ContactPickerUserRow row)
  {
    this.row = row;
    bindRow();
  }

  private void bindRow() {
    User user = this.row.getUser();

    this.nameView.setText(user.getDisplayName());

    // Only Facebook users get a picture; passing null clears any tile left from an earlier bind.
    if (user.getType() == User.Type.FACEBOOK) {
      this.userTileView.setUser(user);
    } else {
      this.userTileView.setUser(null);
    }

    // Indicators are checked in priority order: online, then mobile, then confirm-phone, otherwise
    // none. Online wins even when a unique number also exists.
    this.statusView.setVisibility(View.GONE);

    if (this.row.isOnline()) {
      this.indicatorView.setImageResource(R.drawable.orca_online_icon);
      this.indicatorView.setVisibility(View.VISIBLE);
      this.statusView.setText(R.string.presence_online);
    } else if (isMobile()) {
      this.indicatorView.setImageResource(R.drawable.orca_mobile_icon);
      this.indicatorView.setVisibility(View.VISIBLE);
      this.statusView.setText(R.string.presence_mobile);
    } else if (shouldConfirmPhone()) {
      this.indicatorView.setImageResource(R.drawable.orca_confirm_phone_chevron);
      this.indicatorView.setVisibility(View.VISIBLE);
      this.statusView.setVisibility(View.GONE);
    } else {
      // INVISIBLE rather than GONE keeps the indicator's space, so the row layout stays the same.
      this.indicatorView.setVisibility(View.INVISIBLE);
      this.statusView.setVisibility(View.GONE);
    }
  }

  private boolean isMobile()
  {
    // True when the user's match state is YES or when findUniqueIdentifier finds exactly one
    // usable mobile number in the cluster.
    return (this.row.getUser().getMatchState() == TriState.YES) || (this.pickingLogic.findUniqueIdentifier(this.row.getCluster()) != null);
  }

  private boolean shouldConfirmPhone()
  {
    // A null pick means the cluster cannot be resolved to a recipient automatically, so the row
    // shows a chevron instead.
    return this.pickingLogic.pickUser(this.row.getCluster()) == null;
  }
}
