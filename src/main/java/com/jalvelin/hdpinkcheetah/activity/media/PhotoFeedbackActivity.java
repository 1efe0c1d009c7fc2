/*
 * Shows the feedback screen for one photo: a header with the image, caption and upload time, the
 * photo's comments, a like toggle and a field for posting a comment. The photo id is the last path
 * segment of the intent's data URI. Requests for the photo, its comments, its likes, new comments
 * and like changes go through the AppSession, and their results come back on
 * PhotoFeedbackAppSessionListener, which writes into this activity's fields and views. That
 * listener is added in onResume and removed in onPause, so onResume checks whether a comment
 * request finished while it was not registered. PhotoFeedbackAdapter holds the comments and swaps
 * in commenter pictures as the image cache reports them.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.ViewHolder;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;
import com.jalvelin.hdpinkcheetah.activity.FatTitleHeader;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;
import com.jalvelin.hdpinkcheetah.model.FacebookProfile;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;
import com.jalvelin.hdpinkcheetah.service.method.GraphObjectLike;
import com.jalvelin.hdpinkcheetah.service.method.GraphObjectLike.Operation;
import com.jalvelin.hdpinkcheetah.service.method.PhotosGetLikes;
import com.jalvelin.hdpinkcheetah.ui.CustomMenu$CustomMenuActivity;
import com.jalvelin.hdpinkcheetah.ui.CustomMenuItem;
import com.jalvelin.hdpinkcheetah.util.ApplicationUtils;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.ImageUtils.ImageException;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.Toaster;
import com.jalvelin.hdpinkcheetah.util.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoFeedbackActivity extends BaseFacebookListActivity implements FatTitleHeader, CustomMenu$CustomMenuActivity {
    
    /**
     * Fetched again in onResume, so callbacks that read activity.session use the instance current
     * at the last resume.
     */
    AppSession session;
    
    /**
     * Session callbacks compare their photoId argument (or result) with this value and ignore
     * results that belong to other photos.
     */
    String photoId;
    
    /**
     * Null until a local copy exists; it is replaced by onPhotoUrlsFetched and onMessageSent, and
     * every reader checks for null.
     */
    FacebookPhoto photo;
    
    /**
     * Whether the current user likes the photo: set from the like ids in onIdsWithTextLoaded and
     * flipped only when a like or unlike returns HTTP 200.
     */
    boolean liked;
    
    private AppSessionListener sessionListener;
    
    PhotoFeedbackAdapter adapter;
    
    /**
     * Request id returned by addPhotoComment; non-null exactly while progress dialog 1 is meant to
     * be shown, and reset to null either by onPhotoCommentFetched or by onResume once the session
     * no longer reports it pending.
     */
    String pendingCommentRequest;
    
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.photo_feedback_activity);
        
        // Refetched in onResume; this first lookup is needed because the code below already issues
        // requests through it.
        session = AppSession.getSession(this, true);
        
        Uri photoUri = getIntent().getData();
        photoId = photoUri.getLastPathSegment();
        // Returns null when the photo is not stored locally yet, which the branch below handles.
        photo = FacebookPhoto.loadByUri(this, photoUri);
        
        // With no local copy of the photo, it is requested by id unless an identical request is
        // already pending. The result arrives in onPhotoUrlsFetched, which reloads the photo and
        // refreshes the header.
        if (photo == null) {
            List<String> photoIds = Arrays.asList(photoId);
            // The pending check uses the same id list and -1L as the request, so re-creating the
            // activity does not start a second identical request.
            if (!session.isPhotosRequestPending(photoIds, -1L)) {
                session.requestPhotos(this, null, photoIds, -1L);
            }
        }
        
        // Created here but only registered in onResume, so no callback runs before the views and
        // adapter below exist.
        sessionListener = new PhotoFeedbackAppSessionListener(this);
        // Works with photo still null: it shows the placeholder icon, the untitled caption and the
        // current time until onPhotoUrlsFetched calls it again.
        updatePhotoHeader();
        
        adapter = new PhotoFeedbackAdapter(this, session.getProfileImagesCache());
        findListView().setAdapter(adapter);
        
        // Whitespace-only input is ignored after trim. Dialog 1 is shown before sending and is
        // non-cancelable, so the user cannot post twice; the field is cleared only when the
        // request completes.
        findViewById(R.id.comment_photo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = ((EditText) findViewById(R.id.comment_photo_field))
                        .getText().toString().toString().trim();
                if (message.length() > 0) {
                    showDialog(1);
                    pendingCommentRequest =
                            session.addPhotoComment(PhotoFeedbackActivity.this, photoId, message);
                    Utils.hideSoftKeyboard(PhotoFeedbackActivity.this);
                }
            }
        });
        
        final EditText commentPhotoField = (EditText) findViewById(R.id.comment_photo_field);
        // Same send path as the button, triggered by the keyboard's send action. Returning false
        // lets the default editor-action handling run as well.
        commentPhotoField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String message = ((TextView) findViewById(R.id.comment_photo_field))
                            .getText().toString().trim();
                    if (message.length() > 0) {
                        showDialog(1);
                        pendingCommentRequest =
                                session.addPhotoComment(PhotoFeedbackActivity.this, photoId, message);
                        Utils.hideSoftKeyboard(PhotoFeedbackActivity.this);
                    }
                }
                return false;
            }
        });
        // hasFocus is not checked, so the keyboard is hidden both when the field gains focus and
        // when it loses it.
        commentPhotoField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.hideSoftKeyboard(PhotoFeedbackActivity.this);
            }
        });
        
        initEmptyState();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        session = AppSession.getSession(this, true);
        
        boolean pendingCommentRequestWasCompleted = false;
        
        // Registered before any request below is made, so their results reach this activity.
        session.addListener(sessionListener);
        
        // The comment request finished while the listener was not registered, so
        // onPhotoCommentFetched never ran for it. Here the dialog is removed and the field cleared
        // whatever the outcome, and the comments are reloaded so the new comment appears.
        if (pendingCommentRequest != null && !session.isRequestPending(pendingCommentRequest)) {
            removeDialog(1);
            pendingCommentRequest = null;
            // the comment request is no longer pending, so clear the comment field
            ((EditText) findViewById(R.id.comment_photo_field)).setText(null);
            pendingCommentRequestWasCompleted = true;
        }
        
        // Avoids a second concurrent load. Comments are fetched only when the list is empty (first
        // resume) or a comment just completed; returning to a screen that already shows comments
        // does not reload them. If a load is already running, only the loader is shown.
        if (!session.isLoadingPhotoComments(photoId)) {
            if (adapter.getCount() == 0 || pendingCommentRequestWasCompleted) {
                session.loadPhotoComments(this, photoId);
                setLoading(true);
            }
        } else {
            setLoading(true);
        }
        
        // request the likes of the photo
        if (photo != null) {
            // Asked on every resume while the photo is known; the answer arrives in
            // onIdsWithTextLoaded, which also wires up and shows the like button. If the photo was
            // missing at creation, likes are first requested on the next resume after it arrives.
            PhotosGetLikes.requestLikes(this, photo.getOwnerId(), photo.getAlbumId(), photoId);
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // session is always set by onCreate, so this guard only matters if onPause runs before it.
        if (session != null) {
            session.removeListener(sessionListener);
        }
    }
    
    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        // Positions match the adapter's comment list one to one, since getItemId returns the
        // position.
        FacebookProfile profile = ((FacebookPhotoComment) adapter.getItem(position)).getFromProfile();
        ApplicationUtils.openProfile(this, profile.mId, profile);
    }
    
    public void onClickLike(View v) {
        // The button stays non-clickable until onOperationCompleted re-enables it, so only one
        // like or unlike request is in flight.
        ImageButton button = (ImageButton) findViewById(R.id.photo_feedback_like_button);
        button.setClickable(false);
        // Selection is flipped at once for feedback while liked itself is not yet changed.
        // onOperationCompleted resets the selection to liked, which undoes this flip if the
        // request fails.
        button.setSelected(!liked);
        
        // liked true sends UNLIKE, liked false sends LIKE. No request is sent when there is no
        // photo.
        Operation op = liked ? GraphObjectLike.Operation.UNLIKE : GraphObjectLike.Operation.LIKE;
        if (photo != null) {
            GraphObjectLike.request(this, op, photo.getObjectId());
        }
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            // The comment progress spinner. Callers dismiss it with removeDialog(1), which
            // discards it so it is rebuilt here on the next showDialog(1).
            case 1:
                ProgressDialog progressDialog = new ProgressDialog(this);
                dialog = progressDialog;
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(getText(R.string.commenting));
                progressDialog.setIndeterminate(true);
                // Non-cancelable so the spinner stays until the comment request ends in
                // onPhotoCommentFetched or is seen finished in onResume.
                progressDialog.setCancelable(false);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }
    
    /**
     * Called from onCreate and after onPhotoUrlsFetched reloads the photo; each of image, caption
     * and time has a fallback for a null photo.
     */
    public void updatePhotoHeader() {
        ImageView imageView = (ImageView) findViewById(R.id.photo_feedback_header_image);
        imageView.setVisibility(View.VISIBLE);
        
        // set/show photo
        byte[] photoData = (photo == null) ? null : photo.getImageBytes();
        // Three cases: stored bytes are decoded; a photo without bytes shows the placeholder and
        // starts a download; no photo shows only the placeholder. A decode failure also falls back
        // to the placeholder.
        if (photoData != null) {
            try {
                imageView.setImageBitmap(ImageUtils.decodeByteArray(photoData, 0,
                        photoData.length));
            } catch (ImageException ie) {
                imageView.setImageResource(R.drawable.ic_pict);
                Log.e(getLogTag(), "cannot set image", ie);
            }
        } else if (photo != null) {
            imageView.setImageResource(R.drawable.ic_pict);
            // The downloaded image is picked up in onMessageSent, which reloads the photo by id
            // when its result equals photoId.
            session.downloadPhotoImage(this, photo.getAlbumId(), photo.getPhotoId(), photo.getObjectId(),
                    photo.getSourceUrl());
        } else {
            imageView.setImageResource(R.drawable.ic_pict);
        }
        
        // set/show text
        String caption = (photo == null) ? null : photo.getCaption();
        // A photo with no caption and a missing photo both show the untitled string.
        if (caption == null) {
            caption = getString(R.string.untitled);
        }
        TextView textView = (TextView) findViewById(R.id.photo_feedback_header_text);
        textView.setText(caption);
        
        // set/show the time
        String relativeTime = getString(R.string.uploaded,
                StringUtils.getTimeAsString(this, StringUtils.TimeFormatStyle.MONTH_DAY_YEAR_STYLE,
                        (photo == null) ? System.currentTimeMillis() : photo.getCreatedTime()));
        textView = (TextView) findViewById(R.id.photo_feedback_header_time);
        textView.setText(relativeTime);
    }
    
    private void initEmptyState() {
        ((TextView) findViewById(R.id.empty_list_title)).setText(R.string.no_comments_title);
        ((TextView) findViewById(R.id.empty_list_action)).setText(R.string.no_comments_subtitle);
        // The empty view is shown by the list when the adapter has no comments.
        findViewById(android.R.id.empty).setBackgroundDrawable(
                getResources().getDrawable(
                        R.drawable.activity_empty_folder_bg));
    }
    
    /**
     * true shows the loader and the progress inside the empty view and hides the no-comments title
     * so it does not flash during a load; false reverses all three. onPhotoCommentsLoaded calls it
     * with false on success and on failure.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            findViewById(R.id.empty_list_title).setVisibility(View.GONE);
            findViewById(R.id.list_empty_progress).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.loader).setVisibility(View.GONE);
            findViewById(R.id.empty_list_title).setVisibility(View.VISIBLE);
            findViewById(R.id.list_empty_progress).setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onDismissed() {
        // Rebuilds the custom menu after each dismissal with a single refresh item, action id 1,
        // handled in onItemSelected.
        initCustomMenu(this);
        addMenuItem(1, R.string.refresh, R.drawable.ic_menu_refresh);
    }
    
    @Override
    public void onBeforeShow() {
        // Refresh is disabled while comments are loading, so a second load cannot be started on
        // top of the first.
        setMenuItemEnabled(1, !session.isLoadingPhotoComments(photoId));
    }
    
    @Override
    public void onItemSelected(CustomMenuItem item) {
        switch (item.getActionId()) {
            case 1:
                // Reloads the comments unconditionally, unlike onResume, which skips the load when
                // comments are already shown.
                session.loadPhotoComments(this, photoId);
                setLoading(true);
                break;
        }
    }
    
    /**
     * Static nested class holding an explicit reference to the activity; every callback writes
     * directly into the activity's fields and views.
     */
    static class PhotoFeedbackAppSessionListener extends AppSessionListener {
        
        final PhotoFeedbackActivity activity;
        
        PhotoFeedbackAppSessionListener(PhotoFeedbackActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onPhotoUrlsFetched(AppSession session, String method, int responseCode,
                String responseMessage,
                Exception error, String photoId, String[] result, long friendId) {
            // The callback's photoId is not compared; on success the photo is always reloaded from
            // the intent URI, and isFinishing stops work on an activity that is closing.
            if (responseCode == HttpURLConnection.HTTP_OK && !activity.isFinishing()) {
                activity.photo =
                        FacebookPhoto.loadByUri(activity, activity.getIntent().getData());
                // Still null means the fetched data did not yield a local record, and the header
                // keeps its placeholders.
                if (activity.photo != null) {
                    activity.session.downloadPhotoImage(activity, activity.photo.getAlbumId(),
                            activity.photo.getPhotoId(), activity.photo.getObjectId(),
                            activity.photo.getSourceUrl());
                    activity.updatePhotoHeader();
                }
            }
        }
        
        @Override
        public void onPhotoCommentsLoaded(AppSession session, String method,
                int responseCode, String responseMessage, Exception error, String photoId,
                List<FacebookPhotoComment> comments, boolean hasMore) {
            // Results for other photos are ignored; for this one the loader is hidden whether or
            // not the load succeeded.
            if (photoId.equals(activity.photoId)) {
                activity.setLoading(false);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Replaces the whole list rather than appending, so a refresh cannot duplicate
                    // comments.
                    activity.adapter.setComments(comments);
                    if (hasMore) {
                        View viewAllComments = activity.findViewById(R.id.view_all_comments_link);
                        viewAllComments.setVisibility(View.VISIBLE);
                        // The link is focused only when the starting intent asked for it through
                        // Extras.PHOTO_FEEDBACK_FOCUS_COMMENT.
                        if (activity.getIntent().getBooleanExtra(
                                Extras.PHOTO_FEEDBACK_FOCUS_COMMENT, false)) {
                            viewAllComments.requestFocus();
                        }
                    }
                } else {
                    String message = StringUtils.getErrorMessage(activity,
                            activity.getString(R.string.loading_photo_comments_failed), responseCode, responseMessage, error);
                    Toaster.toast(activity, message);
                }
            }
        }
        
        /**
         * Unlike the other callbacks, this one checks neither the photo id nor the response code
         * before using likeIds.
         */
        @Override
        public void onIdsWithTextLoaded(AppSession session, String method,
                int responseCode, String responseMessage, Exception error, long requestId,
                String photoId, String text, List<Long> likeIds) {
            // set/show like button
            ImageButton button = (ImageButton) activity
                    .findViewById(R.id.photo_feedback_like_button);
            button.setImageResource(R.drawable.star_button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onClickLike(v);
                }
            });
            button.setVisibility(View.VISIBLE);
            
            // show the likes icon
            activity.findViewById(R.id.photo_feedback_num_likes_icon)
                    .setVisibility(View.VISIBLE);
            
            // For example, likeIds [5, 9] with a current user id of 9 gives liked true, and the
            // button is shown selected.
            activity.liked =
                    likeIds.contains(activity.session.getSessionInfo().getUser().mUserId);
            button.setSelected(activity.liked);
        }
        
        @Override
        public void onOperationCompleted(AppSession session, String method,
                int responseCode, String responseMessage, Exception error, long nodeId,
                GraphObjectLike.Operation operation) {
            final ImageButton button = (ImageButton) activity
                    .findViewById(R.id.photo_feedback_like_button);
            // liked changes only on HTTP 200. For example, with liked false a tap selects the
            // button and sends LIKE; on failure liked stays false and the next line deselects the
            // button again.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                activity.liked = !activity.liked;
            }
            button.setSelected(activity.liked);
            button.setClickable(true);
        }
        
        @Override
        public void onPhotoCommentFetched(AppSession session, String method,
                int responseCode, String responseMessage, Exception error, String photoId,
                FacebookPhotoComment comment) {
            if (photoId.equals(activity.photoId)) {
                // Built before the branch because both the failure path and an HTTP 200 with a
                // null comment show it.
                String message = StringUtils.getErrorMessage(activity,
                        activity.getString(R.string.sending_photo_comment_failed), responseCode, responseMessage, error);
                // hide progress dialog
                activity.removeDialog(1);
                // Cleared here so onResume does not treat this request as one that completed while
                // the listener was away.
                activity.pendingCommentRequest = null;
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // reset UI
                    ((EditText) activity.findViewById(R.id.comment_photo_field)).setText(null);
                    if (comment != null) {
                        // The friend profile is attached when known, so the row can show a name
                        // and picture; otherwise the comment keeps the profile it came with.
                        FacebookProfile fromProfile = ConnectionsProvider.getFriendProfile(activity,
                                comment.getFromId());
                        if (fromProfile != null) {
                            comment.setFromProfile(fromProfile);
                        }
                        // Appended locally; the full list is not reloaded.
                        activity.adapter.addComment(comment);
                    } else {
                        Toaster.toast(activity, message);
                    }
                } else {
                    Toaster.toast(activity, message);
                }
            }
        }
        
        @Override
        public void onMessageSent(AppSession session, String method, int responseCode,
                String responseMessage, Exception error, String objectType, String result,
                long operation) {
            // result is compared with photoId to recognise the completion of this photo's image
            // download; any failure along the way shows the negative placeholder instead of the
            // plain one.
            if (activity.photoId.equals(result)) {
                ImageView imageView = (ImageView) activity.findViewById(R.id.photo_feedback_header_image);
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    imageView.setImageResource(R.drawable.ic_pict_neg);
                } else {
                    // The photo is reloaded by id so its stored bytes include the downloaded
                    // image.
                    activity.photo = FacebookPhoto.load(activity, result);
                    if (activity.photo == null) {
                        imageView.setImageResource(R.drawable.ic_pict_neg);
                    } else {
                        byte[] photoData = activity.photo.getImageBytes();
                        if (photoData == null) {
                            imageView.setImageResource(R.drawable.ic_pict_neg);
                        } else {
                            try {
                                imageView.setImageBitmap(ImageUtils.decodeByteArray(photoData, 0, photoData.length));
                            } catch (ImageException ie) {
                                imageView.setImageResource(R.drawable.ic_pict_neg);
                                Log.e(activity.getLogTag(), "Cannot decode downloaded bitmap", ie);
                            }
                        }
                    }
                }
            }
        }
        
        @Override
        public void onProfileImageCached(AppSession session, String method, int responseCode,
                String responseMessage, Exception error, ProfileImage profileImage,
                ProfileImagesCache profileImagesCache) {
            // Failed caching is ignored; the row keeps its default contact icon.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                activity.adapter.onProfileImageLoaded(profileImage);
            }
        }
        
        @Override
        public void onProfileImageUpdated(AppSession session, ProfileImage profileImage) {
            // Updates are passed on without a response-code check.
            activity.adapter.onProfileImageLoaded(profileImage);
        }
    }
    
    /**
     * Keeps the comments and every row holder it has created, so images arriving later can be
     * placed into rows already on screen.
     */
    static class PhotoFeedbackAdapter extends BaseAdapter {
        
        private final Context context;
        
        private final List<FacebookPhotoComment> comments;
        
        /**
         * Grows by one for each newly inflated row and is never trimmed; recycled rows reuse their
         * holder, so its size matches the number of inflated row views.
         */
        private final List<ViewHolder<Long>> holders;
        
        private final ProfileImagesCache profileImages;
        
        public PhotoFeedbackAdapter(Context context, ProfileImagesCache profileImages) {
            this.context = context;
            comments = new ArrayList<FacebookPhotoComment>();
            holders = new ArrayList<ViewHolder<Long>>();
            this.profileImages = profileImages;
        }
        
        public void setComments(List<FacebookPhotoComment> comments) {
            this.comments.clear();
            this.comments.addAll(comments);
            notifyDataSetChanged();
        }
        
        public void addComment(FacebookPhotoComment comment) {
            comments.add(comment);
            notifyDataSetChanged();
        }
        
        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            // The position serves as the id; onItemClick relies on positions matching the comment
            // list.
            return position;
        }
        
        @Override
        public int getCount() {
            return comments.size();
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder<Long> holder;
            
            // A new row is inflated only when the list has none to recycle; a recycled row brings
            // its holder in its tag.
            if (convertView == null) {
                final LayoutInflater inflater =
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.wall_feed_list_item, null);
                holder = new ViewHolder<Long>(convertView, R.id.profile_picture_image);
                convertView.setTag(holder);
                
                holders.add(holder);
            } else {
                holder = (ViewHolder<Long>) convertView.getTag();
            }
            
            FacebookPhotoComment comment = comments.get(position);
            
            // Although named postId, this is the commenter's id; it keys the profile-image cache
            // lookup below.
            long postId = comment.getFromId();
            // The holder is tagged with the commenter id, which onProfileImageLoaded compares with
            // ProfileImage.userId.
            holder.setItem(Long.valueOf(postId));
            
            FacebookProfile profile = comment.getFromProfile();
            
            // set profile image, trying to retrieve it from the local cache
            String image = profile.mImageUrl;
            // Without an image URL, or while the cached bitmap is not yet available, the default
            // contact icon is shown; onProfileImageLoaded replaces it once the image arrives.
            if (image == null) {
                holder.imageView.setImageResource(R.drawable.ic_cntct);
            } else {
                Bitmap bitmap = profileImages.getImage(context,
                        postId, image);
                if (bitmap != null) {
                    holder.imageView.setImageBitmap(bitmap);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_cntct);
                }
            }
            
            // sender name
            TextView textView = (TextView) convertView.findViewById(R.id.wall_feed_title);
            textView.setText(profile.mDisplayName);
            
            // message body
            textView = (TextView) convertView.findViewById(R.id.wall_feed_file_name);
            String message = comment.getText();
            textView.setText(message);
            
            // comment time in the relative style
            textView = (TextView) convertView.findViewById(R.id.wall_feed_file_info);
            // Comment times are in seconds and converted to milliseconds, so 1300000000 becomes
            // 1300000000000.
            String time = StringUtils.getTimeAsString(context,
                    StringUtils.TimeFormatStyle.STREAM_RELATIVE_STYLE, comment.getTime() * 1000L);
            textView.setText(time);
            
            return convertView;
        }
        
        /**
         * Holders of recycled rows were re-tagged in getView, so only rows currently showing that
         * commenter receive the bitmap. The null check skips holders not yet tagged.
         */
        public void onProfileImageLoaded(ProfileImage profileImage) {
            for (ViewHolder<Long> holder : holders) {
                Long profileId = holder.getItem();
                if (profileId != null && profileId.equals(profileImage.userId)) {
                    holder.imageView.setImageBitmap(profileImage.getBitmap());
                }
            }
        }
    }
    
    public static class Extras {
        /**
         * Boolean intent extra read in onPhotoCommentsLoaded to focus the view-all-comments link;
         * it defaults to false.
         */
        public static final String PHOTO_FEEDBACK_FOCUS_COMMENT = "photo_feedback_focus_comment";
    }
}
