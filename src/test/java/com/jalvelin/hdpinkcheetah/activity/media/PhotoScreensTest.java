/*
 * Covers the photo screens of the app against its server with seeded data: photo feedback, the
 * photo-set grid, the gallery opened from a link, and gesture handling in the gallery. signIn
 * signs the user up on the server, seeds an album of three photos whose third is owned by another
 * user who commented on it and liked it, and serves a PNG for each photo. It then signs the app in
 * and waits until the session has the user's name and the other user's friend profile. Tests that
 * need the album cached call loadAlbum first; the others rely on the screen fetching what it
 * lacks. Most checks poll with waitFor because requests finish off the main thread.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;
import com.jalvelin.hdpinkcheetah.ui.ImageViewTouchBase;
import com.jalvelin.hdpinkcheetah.ui.PhotoGallery;
import com.jalvelin.juliet.testing.RunningApp;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiCall;
import stubs.server.ApiError;
import stubs.server.ApiServer;
import stubs.server.FqlEngine;

/** The photo screens of the running app against its stand-in, signed in as Ann, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class PhotoScreensTest {
    private final RunningApp app = RunningApp.get();
    private final ApiServer server = app.server;
    private long uid;
    private AppSession session;

    @Before
    public void signIn() throws Exception {
        // Signing up on the server store first yields the numeric uid that the seeded rows need as
        // owner.
        uid = Long.parseLong(server.getStore().getSession(server.getStore().signIn("ann@example.com", "pw", "Ann")).uid);
        FqlEngine fql = server.getRest().getFql();
        // User 999 is the other user; it owns the third photo and wrote its comment.
        fql.update("INSERT INTO \"user\" (uid, name) VALUES (?, ?), (999, 'Bob')", uid, "Ann");
        // Album object_id 100 with aid a1, which forAlbum(100) and the photo links below refer to.
        fql.update("INSERT INTO \"album\" (object_id, aid, owner, name, created) VALUES (100, 'a1', ?, 'Trip', 5)", uid);
        String[] captions = {"Lake", "Hill", "Shore"};
        for (int i = 0; i < 3; i++) {
            // Photos get object ids 11, 12 and 13, pids p1 to p3 and positions 0 to 2. Only the
            // third (p3, caption Shore) belongs to 999.
            fql.update("INSERT INTO \"photo\" (object_id, pid, aid, owner, caption, src, created, position) VALUES (?, ?, 'a1', ?, ?, ?, 5, ?)",
                    11 + i, "p" + (i + 1), i == 2 ? 999 : uid, captions[i], server.getBaseUrl() + "images/p" + (i + 1), i);
            // Every image is 30 wide and 30, 40 or 50 high, so a shown bitmap's height tells which
            // photo it is: p2 is 40 high.
            server.getRest().putImage("p" + (i + 1), png(30, 30 + i * 10));
        }
        // One comment and one like from 999 on photo 13, so its feedback starts with a comment and
        // a like that are not the signed-in user's.
        fql.update("INSERT INTO \"comment\" (id, object_id, fromid, text, time) VALUES ('c1', 13, 999, 'Nice', 10)");
        fql.update("INSERT INTO \"like\" (object_id, user_id) VALUES (13, 999)");
        // The friend row makes 999 a friend, which is why the app ends up with that user's friend
        // profile awaited below.
        fql.update("INSERT INTO \"friend\" VALUES (?, 999)", uid);
        // The app signs in only after the seeding, so its first loads see the seeded rows.
        app.signIn("ann@example.com", "Ann");
        session = AppSession.getSession(app, true);
        waitFor(() -> "Ann".equals(session.getSessionInfo().getUser().mDisplayName) && ConnectionsProvider.getFriendProfile(app, 999) != null);
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black RGB image of the given size, encoded as PNG bytes.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private void loadAlbum() throws Exception {
        // Requests album a1 and waits until that request's tag is no longer pending, leaving the
        // album and its photo set cached in the app.
        final String tag = session.requestAlbums(app, uid, Arrays.asList("a1"));
        waitFor(() -> !session.isRequestPending(tag));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The name that the comment list's row shows. */
    private static String name(ListView list, int position) {
        // Builds a fresh row view for the position and reads its title.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.wall_feed_title)).getText().toString();
    }

    @Test
    public void feedbackShowsPhotoCommentsAndLikesAndSendsCommentsAndLikes() throws Exception {
        loadAlbum();
        // Opens through the link handler as the app would; the link names owner 999 and pid p3.
        Intent intent = IntentUriHandler.getIntent(app, "fb://photofeedback/999/p3");
        final PhotoFeedbackActivity activity = Robolectric.buildActivity(PhotoFeedbackActivity.class, intent).setup().get();
        final ListView list = activity.findListView();
        final View like = activity.findViewById(R.id.photo_feedback_like_button);
        // Ready once one comment is listed, the like button shows and the photo's image bytes are
        // stored.
        waitFor(() -> {
            FacebookPhoto photo = FacebookPhoto.load(activity, "p3");
            return list.getAdapter().getCount() == 1 && like.getVisibility() == View.VISIBLE && photo.getImageBytes() != null;
        });
        assertEquals("Shore", text(activity, R.id.photo_feedback_header_text));
        assertEquals("Nice", ((FacebookPhotoComment) list.getAdapter().getItem(0)).getText());
        assertEquals("Bob", name(list, 0));
        assertFalse("Bob's like is not Ann's", like.isSelected());

        // While the like request is in flight the button is not clickable. Afterwards it is
        // selected and the server holds two likes on photo 13.
        like.performClick();
        assertFalse("one like request at a time", like.isClickable());
        waitFor(() -> like.isClickable());
        assertTrue(like.isSelected());
        assertEquals(2, server.getRest().getFql().select("SELECT user_id FROM \"like\" WHERE object_id = 13").size());
        // A second click removes the user's like and leaves only 999's.
        like.performClick();
        waitFor(() -> like.isClickable());
        assertFalse(like.isSelected());
        assertEquals(1, server.getRest().getFql().select("SELECT user_id FROM \"like\" WHERE object_id = 13").size());

        ((EditText) activity.findViewById(R.id.comment_photo_field)).setText("   ");
        activity.findViewById(R.id.comment_photo_button).performClick();
        assertNull("blank text is not sent", activity.pendingCommentRequest);
        ((EditText) activity.findViewById(R.id.comment_photo_field)).setText("Lovely");
        activity.findViewById(R.id.comment_photo_button).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("Lovely", ((FacebookPhotoComment) list.getAdapter().getItem(1)).getText());
        assertEquals("the author, not the photo's owner", "Ann", name(list, 1));
        assertEquals("", text(activity, R.id.comment_photo_field));
        assertEquals(1, server.getRest().getFql().select("SELECT id FROM \"comment\" WHERE text = 'Lovely'").size());
    }

    @Test
    public void feedbackOfAnUnstoredPhotoFetchesIt() throws Exception {
        // Without loadAlbum the screen must fetch p2 itself, so its caption arriving in the header
        // proves the fetch; the photo has no comments.
        final PhotoFeedbackActivity activity = Robolectric.buildActivity(PhotoFeedbackActivity.class,
                IntentUriHandler.getIntent(app, "fb://photofeedback/" + uid + "/p2")).setup().get();
        waitFor(() -> "Hill".equals(text(activity, R.id.photo_feedback_header_text)));
        assertEquals(0, activity.findListView().getAdapter().getCount());
    }

    @Test
    public void feedbackShowsACommentSentWhileThePhotoIsMissing() throws Exception {
        // The stand-in fails to send the photo itself.
        ApiCall[] real = new ApiCall[1];
        // Wraps fql.query. The handler that register returns is stored in a one-element array so
        // that the lambda, created before the assignment, can forward every query to it except
        // those starting "SELECT pid, aid", which fail with NOT_FOUND.
        real[0] = server.register("fql.query", (account, params) -> {
            if (params.get("query").startsWith("SELECT pid, aid")) throw new ApiError(ApiError.NOT_FOUND, "no photo");
            return real[0].call(account, params);
        });
        final PhotoFeedbackActivity activity = Robolectric.buildActivity(PhotoFeedbackActivity.class,
                IntentUriHandler.getIntent(app, "fb://photofeedback/" + uid + "/p2")).setup().get();
        // Sends the comment only once loading comments has ended, so the list is not refilled
        // after the send.
        waitFor(() -> !session.isLoadingPhotoComments("p2"));
        ((EditText) activity.findViewById(R.id.comment_photo_field)).setText("Lovely");
        activity.findViewById(R.id.comment_photo_button).performClick();
        // The new comment shows although the photo itself could not be fetched.
        waitFor(() -> activity.findListView().getAdapter().getCount() == 1);
    }

    @Test
    public void photoSetShowsItsGridOpensTheGalleryAndDeletesOwnPhotos() throws Exception {
        loadAlbum();
        // The token of album 100's photo set, whose cached ids follow the photos' positions.
        String token = FacebookPhotoSet.forAlbum(100);
        assertEquals(Arrays.asList(11L, 12L, 13L), FacebookPhotoSet.readFromCache(app, token).getPhotoIds());
        final PhotoSetActivity activity = Robolectric.buildActivity(PhotoSetActivity.class,
                PhotoSetActivity.intentForSetToken(app, token)).setup().get();
        final GridView grid = (GridView) activity.findViewById(android.R.id.list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        // photosById fills in asynchronously after the grid shows its ids.
        waitFor(() -> activity.photosById.size() == 3);

        // Clicking position 1 opens the gallery on photo 12 with the set token.
        grid.performItemClick(null, 1, grid.getAdapter().getItemId(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12L, opened.getLongExtra("photo_id", -1));
        assertEquals(token, opened.getStringExtra("set_token"));

        // Bob's photo offers no delete; Ann's does, and deleting it takes it out of the set.
        assertFalse(contextMenu(activity, grid, 2).contains("" + R.string.dialog_delete_title));
        assertTrue(contextMenu(activity, grid, 0).contains("" + R.string.dialog_delete_title));
        // A delete given up on leaves the next one to the photo chosen then.
        activity.onContextItemSelected(item(12, 1));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Confirming a delete chosen on position 0 deletes p1, not the earlier choice.
        activity.onContextItemSelected(item(12, 0));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done once no request token is pending and the grid has shrunk to two.
        waitFor(() -> activity.pendingToken == null && grid.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList(12L, 13L), FacebookPhotoSet.readFromCache(app, token).getPhotoIds());
        assertNull(FacebookPhoto.load(app, "p1"));
        assertEquals(0, server.getRest().getFql().select("SELECT pid FROM \"photo\" WHERE pid = 'p1'").size());

        // The stand-in refuses to delete Bob's photo: the screen says so.
        activity.onContextItemSelected(item(12, 1));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure shows as a toast starting with the delete-failed message, and the grid keeps
        // both photos.
        waitFor(() -> activity.pendingToken == null && ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.delete_photo_failed)));
        assertEquals(2, grid.getAdapter().getCount());
    }

    private static String contextMenu(PhotoSetActivity activity, GridView grid, int position) {
        final StringBuilder items = new StringBuilder();
        // A dynamic proxy acts as the ContextMenu. Every call returns null, and each four-argument
        // add appends its fourth argument, the title, followed by a space.
        ContextMenu menu = (ContextMenu) Proxy.newProxyInstance(ContextMenu.class.getClassLoader(),
                new Class<?>[] {ContextMenu.class}, (proxy, method, args) -> {
                    if (method.getName().equals("add") && args.length == 4) items.append(args[3]).append(' ');
                    return null;
                });
        // The listener is an inner class, so it is created on the activity; the menu info carries
        // the position and that grid item's id.
        activity.new ItemContextualListener().onCreateContextMenu(menu, grid,
                new AdapterView.AdapterContextMenuInfo(null, position, grid.getAdapter().getItemId(position)));
        return items.toString();
    }

    private static RoboMenuItem item(int id, final int position) {
        // Overrides getMenuInfo so the selected item reports the given position, with an item id
        // of 0.
        RoboMenuItem item = new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, 0);
            }
        };
        return item;
    }

    @Test
    public void photoLinkOpensTheGalleryOnThatPhotoOfItsAlbumAndItsImageComesIn() throws Exception {
        // The legacy link names owner, album a1 and pid p2. The legacy screen resolves the photo,
        // hands over its id 12 and finishes.
        ActivityController<LegacyPhotoGalleryActivity> controller = Robolectric.buildActivity(LegacyPhotoGalleryActivity.class,
                IntentUriHandler.getIntent(app, "fb://photo/" + uid + "/a1/p2?action=view")).setup();
        final LegacyPhotoGalleryActivity legacy = controller.get();
        waitFor(() -> legacy.isFinishing());
        Intent opened = shadowOf(legacy).getNextStartedActivity();
        assertEquals(12L, opened.getLongExtra("photo_id", -1));

        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hill", text(gallery, R.id.photo_caption));
        // p2 is the second of the album's three photos.
        assertEquals("2 / 3", text(gallery, R.id.album_photo_count));
        PhotoGallery strip = (PhotoGallery) gallery.findViewById(R.id.photo_gallery);
        waitFor(() -> shown(strip) != null);
        // A height of 40 identifies p2's image.
        assertEquals(40, shown(strip).getHeight());

        // p9 is not in the album, so the legacy screen finishes without opening anything and shows
        // the download-failed toast.
        final LegacyPhotoGalleryActivity unknown = Robolectric.buildActivity(LegacyPhotoGalleryActivity.class,
                IntentUriHandler.getIntent(app, "fb://photo/" + uid + "/a1/p9?action=view")).setup().get();
        waitFor(() -> unknown.isFinishing());
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(app.getString(R.string.message_photo_download_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The image that the gallery shows, once it is no placeholder (the stand-in's are 30 wide). */
    private static Bitmap shown(PhotoGallery gallery) {
        // Returns the bitmap only when it is 30 wide, the width of every seeded image, so a
        // placeholder of another width gives null.
        Drawable image = ((ImageView) gallery.getCurrentView()).getDrawable();
        return image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getWidth() == 30
                ? ((BitmapDrawable) image).getBitmap() : null;
    }

    @Test
    public void galleryPagesByFlingsAndZoomsAndPansByGestures() throws Exception {
        loadAlbum();
        // Opens the gallery on photo 11, the first of album 100's set.
        PhotoGalleryActivity activity = Robolectric.buildActivity(PhotoGalleryActivity.class,
                PhotoGalleryActivity.createIntent(app, 11, FacebookPhotoSet.forAlbum(100))).setup().get();
        PhotoGallery gallery = (PhotoGallery) activity.findViewById(R.id.photo_gallery);
        waitFor(() -> shown(gallery) != null);
        assertEquals("1 / 3", text(activity, R.id.album_photo_count));
        ImageViewTouchBase image = (ImageViewTouchBase) gallery.getCurrentView();
        assertEquals(1f, image.getScale(), 0.001f);

        // A pinch that spreads the fingers zooms in around them.
        long t = SystemClock.uptimeMillis();
        // Both fingers stay on the vertical middle, so the pinch is purely horizontal.
        float y = gallery.getHeight() / 2f;
        gallery.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, y, 0));
        // The second pointer (index 1) goes down at x = 240, with the index shifted into the
        // action.
        gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 240, y));
        // Each step moves both fingers 15 px outward. The gap grows from 180 to 480 by the tenth
        // step, a ratio of about 2.7, well above the asserted 1.5.
        for (int i = 1; i <= 10; i++) {
            gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_MOVE, 60 - 15 * i, 240 + 15 * i, y));
        }
        assertTrue("zoomed in: " + image.getScale(), image.getScale() > 1.5f);
        // Lifts the second pointer at the final positions so the pinch ends.
        gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -90, 390, y));

        // Zoomed in, a drag pans the image instead of the gallery, and a fling keeps the photo.
        float left = image.getImageLeft();
        // A drag from x = 150 to 130 covers 20 px, matching the scroll distance passed below.
        MotionEvent from = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y, 0);
        MotionEvent to = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, y, 0);
        // Consumed while zoomed, the scroll moves the image's left edge by 20 px instead of moving
        // the gallery.
        assertTrue(gallery.onScroll(from, to, 20, 0));
        assertEquals(left - 20, image.getImageLeft(), 0.01f);
        // Zoomed in, a fling is not taken as paging.
        assertFalse(gallery.onFling(from, to, -2000, 0));

        // Back at 1x, a fling to the left moves on to the next photo of the set.
        image.zoomTo(1f);
        assertTrue(gallery.onFling(from, to, -2000, 0));
        // Advances the looper's clock by two seconds so the paging animation completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2 / 3", text(activity, R.id.album_photo_count));
        assertEquals("Hill", text(activity, R.id.photo_caption));
    }

    private static MotionEvent pinch(long t, int action, float x0, float x1, float y) {
        // Pointer ids 0 and 1, matching the index shifted into the pointer-down and pointer-up
        // actions.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y;
        coords[1].x = x1;
        coords[1].y = y;
        // Stamped 10 ms after the down time, with both pointers at y and all other metadata at 0,
        // except precisions of 1.
        return MotionEvent.obtain(t, t + 10, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
