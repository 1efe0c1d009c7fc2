/*
 * Shows the photos of one photo set in a grid, where the set is named by a token carried in the
 * launching intent under "set_token". A set arrives from the cache on resume or through the
 * session listener, and showPhotoSet hands it to the grid adapter and requests any photo records
 * not yet held in photosById. Only replies whose tokens are in pendingRequests fill that map, and
 * clicks and context-menu items look photos up there to open the gallery, show details or confirm
 * a delete. A delete's token is kept in pendingToken while progress dialog 22 is up. The session
 * listener is added on create and resume and removed on pause, so session callbacks reach this
 * screen only while it is resumed.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnCreateContextMenuListener;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.AlertDialogs;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.service.method.PhotosGetPhotos;
import com.jalvelin.hdpinkcheetah.ui.SmoothedScrollAdapter;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotoSetActivity extends BaseFacebookActivity {

    public static final class Extras {
        
    }
    
    /**
     * Turns the numeric set id into a set token and delegates, so every factory ends in the same
     * token-based intent.
     */
    public static Intent intentForSetId(Context context, long setId) {
    	return intentForSetToken(context, FacebookPhotoSet.tokenForSetId(setId));
    }
    
    public static Intent intentForSetRef(Context context, long setRefId) {
        return intentForSetToken(context, FacebookPhotoSet.tokenForSetRef(setRefId));
    }
    
    /**
     * The extra key must match the one onActivityCreate reads back into setToken.
     */
    public static Intent intentForSetToken(Context context, String setToken) {
        return new Intent(context, PhotoSetActivity.class).putExtra("set_token", setToken);
    }
    private AppSession appSession;
    private AppSessionListener sessionListener;
    private FacebookPhotoSet photoSet;
    String setToken;
    /**
     * Photos fetched so far, keyed by photo id and filled only by onPhotosLoaded. A grid cell
     * whose photo has not arrived yet finds nothing here, so clicks and context menus on it do
     * nothing.
     */
    final Map<Long, FacebookPhoto> photosById = new HashMap<Long, FacebookPhoto>();
    /**
     * Tokens of the photo fetches started by showPhotoSet, used to recognise their replies among
     * all session callbacks.
     */
    final Set<String> pendingRequests = new HashSet<String>();

    /**
     * Set by the delete and details context items just before showDialog, and read when dialog 20
     * or 21 is built or prepared.
     */
    private long selectedPhotoId;
    /**
     * Token of the delete request in flight. It is set from deletePhoto, and cleared by
     * onPhotoTagged or on resume once the session no longer reports it pending.
     */
    String pendingToken;
    private GridView photoGrid;
    PhotoSetGridAdapter gridAdapter;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.photos);

        appSession = AppSession.getSession(this, true);

        setToken = getIntent().getStringExtra("set_token");

        photoGrid = (GridView) findViewById(android.R.id.list);

        gridAdapter = new PhotoSetGridAdapter(this, appSession, photoGrid);

        sessionListener = new PhotosActivityAppSessionListener();
        appSession.addListener(sessionListener);

        setLabelTexts();
        
        photoGrid.setAdapter(gridAdapter);
        photoGrid.setOnScrollListener(new ScrollListener());
        photoGrid.setOnItemClickListener(new ItemClickListener());
        photoGrid.setOnCreateContextMenuListener(new ItemContextualListener());
        // The grid stays hidden, leaving the empty caption and text visible, until showPhotoSet
        // has a set to display.
        photoGrid.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener was removed in onPause, so it is added back here, and state that may have
        // changed while paused is checked below.
        appSession = AppSession.getSession(this, true);
        if (appSession != null) {
            appSession.addListener(sessionListener);

            // The cache is read only while no set is shown. If it has nothing, the grid stays
            // hidden until onPhotoSetLoaded supplies the set.
            if (photoSet == null) {
               FacebookPhotoSet cachedSet = FacebookPhotoSet.readFromCache(this, setToken);
               if (cachedSet != null) showPhotoSet(cachedSet);
            }

            if (pendingToken != null && !appSession.isRequestPending(pendingToken)) {
                // The delete request finished while paused; drop its progress dialog.
                removeDialog(22);
                pendingToken = null;
            }
        }
    }
    
    @Override
    protected void onPause() {
      super.onPause();
      if (appSession != null) appSession.removeListener(sessionListener);
    }
    
    private void showPhotoSet(FacebookPhotoSet theSet) {
        photoSet = theSet;
        gridAdapter.setPhotoSet(photoSet);
        // Suck in all the photo data for this set.
        List<Long> photosToFetch = new ArrayList<Long>();
        // Example: a set with ids 1, 2 and 3 while the map already holds 2 gives a fetch list of
        // [1, 3] and one request. If every id is already held, no request is made.
        for (long id : theSet.getPhotoIds()) {
            if (!photosById.containsKey(id)) {
                photosToFetch.add(id);
            }
        }
        if (photosToFetch.size() > 0) {
            pendingRequests.add(PhotosGetPhotos.fetchPhotos(this, photosToFetch));
        }
        findViewById(android.R.id.empty).setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
    }


    class ScrollListener extends SmoothedScrollAdapter {
      @Override
      protected void onScrollSettled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Once scrolling settles, the adapter is asked to load only the visible range, and nothing
        // is asked when no item is visible.
        if (visibleItemCount > 0) gridAdapter.loadVisibleItems(firstVisibleItem, visibleItemCount);
      }
    }

    class ItemClickListener implements OnItemClickListener {
      /**
       * The adapter row id is used directly as the photo id key into photosById.
       */
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        FacebookPhoto photo = findPhotoById(id);
        if (photo != null) openPhoto(photo, Intent.ACTION_VIEW);
      }
    }

    private FacebookPhoto findPhotoById(long photoId) {
      return photosById.get(photoId);
    }
  
    
    private void setLabelTexts() {
        ((TextView) findViewById(R.id.empty_caption)).setText(R.string.empty_photosets_caption);
        ((TextView) findViewById(R.id.empty_text)).setText(R.string.empty_photos_text);
    }

    private void openPhoto(FacebookPhoto photo, String action) {
        // The gallery opens at this photo and gets the set token, so it can page through the same
        // set.
        startActivity(PhotoGalleryActivity.createIntent(this, photo.getPhotoId(), setToken));
    }
    
    class ItemContextualListener implements OnCreateContextMenuListener {
      @Override
      public void onCreateContextMenu(ContextMenu menu, View view, ContextMenuInfo menuInfo) {
        final FacebookPhoto photo = photoFromContextInfo(menuInfo);
        if (photo != null) {
            menu.setHeaderTitle(getString(R.string.photos_context_title));
            menu.add(Menu.NONE, 10, Menu.NONE, R.string.context_menu_result_view);

            // Only the owner of the photo gets the delete item.
            if (photo.getOwnerId() == appSession.getSessionInfo().userId) {
                menu.add(Menu.NONE, 12, Menu.NONE, R.string.dialog_delete_title);
            }
            
            // Item 13 is added for every photo and is handled in onContextItemSelected by showing
            // the details dialog (20).
            menu.add(Menu.NONE, 13, Menu.NONE, R.string.result_tag_photo);
            
        }
      }
    }
    
    /**
     * A menuInfo of another type gives null, which leaves the context menu empty. Otherwise the
     * adapter maps the grid position to a photo id, which is then looked up among the fetched
     * photos.
     */
    private FacebookPhoto photoFromContextInfo(ContextMenuInfo menuInfo) {
        AdapterContextMenuInfo info;
        try {
          info = (AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException ex) {
          return null;
        }
        final long photoId = gridAdapter.getItem(info.position);
        return findPhotoById(photoId);
    }

    @Override
    public boolean onContextItemSelected(MenuItem contextItem) {
        final FacebookPhoto photo = photoFromContextInfo(contextItem.getMenuInfo());
        // Returning false leaves the selection unhandled when the photo can no longer be found.
        if (photo == null) return false;
        switch (contextItem.getItemId()) {
            case 10: // view
                openPhoto(photo, Intent.ACTION_VIEW);
                return true;
            case 12: // delete
                selectedPhotoId = photo.getPhotoId();
                removeDialog(21);
                showDialog(21);
                return true;
            case 13: // details
                selectedPhotoId = photo.getPhotoId();
                // Dialog 20 is not removed first, so a dialog already built is reused, and
                // onPrepareDialog refreshes it for the newly selected photo.
                showDialog(20);
                return true;
        }
        return true;
    }

    
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case 20: { // photo details
                dialog = PhotoInfoDialog.createDialog(this, FacebookPhoto.getPhoto(this, selectedPhotoId));
                break;
            }
            case 21: { // delete confirmation
                // The photo id is copied when the dialog is built, and showDialog reuses a built
                // dialog until it is removed. The delete item removes dialog 21 first, so each
                // delete builds a new dialog for the photo selected then.
                final long photoId = selectedPhotoId;
                dialog = AlertDialogs.createAlertDialog(
                        this,
                        getString(R.string.dialog_delete_title), android.R.drawable.ic_dialog_alert,
                        getString(R.string.dialog_delete_text), getString(R.string.dialog_delete_confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The photo is looked up again at click time. If it is not in the
                                // map, no delete is sent.
                                final FacebookPhoto photo = findPhotoById(photoId);
                                if (photo != null) {
                                    // The token returned by deletePhoto is what onResume later
                                    // checks. Dialog 22 has no case in this onCreateDialog, so
                                    // building it falls to the superclass.
                                    pendingToken = appSession.deletePhoto(PhotoSetActivity.this, photo.getAlbumId(), photo.getPid());
                                    removeDialog(21);
                                    showDialog(22);
                                }
                            }
                        }, getString(R.string.dialog_cancel), null, null, true);
                break;
            }
            default: {
                dialog = super.onCreateDialog(id);
            }
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case 20: {
                // This runs on every show, so a reused details dialog always reflects the current
                // selectedPhotoId rather than the photo it was first built for.
                PhotoInfoDialog.updateDialog(dialog, FacebookPhoto.getPhoto(this, selectedPhotoId));
                break;
            }
            default: {
                super.onPrepareDialog(id, dialog);
            }
        }
    }

    class PhotosActivityAppSessionListener extends AppSessionListener {

        @Override
        public void onPhotoSetLoaded(AppSession appSession, String token, int responseCode, String responseString,
                Exception ex, String photoSetid, FacebookPhotoSet set) {
            // Callbacks for other sets are ignored. For this set, any response other than a 200
            // with a non-null set and no exception toasts a failure and closes the screen.
            if (setToken.equals(photoSetid)) {
                if (responseCode == 200 && ex == null && set != null) {
                    showPhotoSet(set);
                } else {
                    Toaster.toast(PhotoSetActivity.this, R.string.photos_fetch_failed);
                    finish();
                }
            }
        }
        
        @Override
        public void onPhotosLoaded(AppSession appSession, String token, int responseCode, String responseString,
                Exception ex, List<FacebookPhoto> photos) {
            // Only replies to this activity's own fetches are used. On success each photo is
            // stored or replaced by id and the grid redraws. A failure closes the screen only
            // while no photo has loaded, so a later failed fetch leaves the photos already shown
            // in place.
            if (pendingRequests.contains(token)) {
                if (responseCode == 200 && ex == null) {
                    for (FacebookPhoto photo : photos) {
                        photosById.put(photo.getPhotoId(), photo);
                    }
                    gridAdapter.notifyDataSetChanged();
                } else if (photosById.size() == 0) {
                    Toaster.toast(PhotoSetActivity.this, R.string.photos_fetch_failed);
                    finish();
                }
            }
        }

        @Override
        public void onMessageSent(AppSession session, String token, int responseCode,
                String responseString, Exception ex, String uid, String message, long postId) {
            // The grid cell for postId is refreshed whatever the response code.
            gridAdapter.refreshItem(postId);
        }
        
        @Override
        public void onPhotoTagged(AppSession appSession, String token, int responseCode,
                String responseString, Exception ex, String uid, String photoId) {
            // The end of a delete is handled here: the progress, details and confirmation dialogs
            // are all removed and pendingToken is cleared. Any non-200 response then shows an
            // error message built from the response code, text and exception.
            removeDialog(22);
            removeDialog(20);
            removeDialog(21);
            pendingToken = null;
            if (responseCode != 200) {
                String errorText = StringUtils.getErrorMessage(PhotoSetActivity.this,
                        getString(R.string.delete_photo_failed), responseCode, responseString, ex);
                Toaster.toast(PhotoSetActivity.this, errorText);
            }
        }
    }

}
