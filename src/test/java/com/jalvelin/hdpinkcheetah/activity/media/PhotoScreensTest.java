package com.jalvelin.hdpinkcheetah.activity.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.ui.ImageViewTouchBase;
import com.jalvelin.hdpinkcheetah.ui.PhotoGallery;
import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;
import stubs.server.FqlEngine;

/** The photo screens against the stand-in server, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private long uid;
    private AppSession session;

    @Before
    public void signIn() throws Exception {
        FbInjector.create(app, new AbstractModule() {
            @Override
            protected void configure() {
                bindMulti(FbActivityListener.class);
            }
        });
        server = new ApiServer();
        server.start();
        String token = server.getStore().signIn("ann@example.com", "secret", "Ann");
        uid = Long.parseLong(server.getStore().getSession(token).uid);
        FqlEngine fql = server.getRest().getFql();
        fql.update("INSERT INTO \"user\" (uid, name) VALUES (?, ?), (999, 'Bob')", uid, "Ann");
        fql.update("INSERT INTO \"album\" (object_id, aid, owner, name, created) VALUES (100, 'a1', ?, 'Trip', 5)", uid);
        String[] captions = {"Lake", "Hill", "Shore"};
        for (int i = 0; i < 3; i++) {
            fql.update("INSERT INTO \"photo\" (object_id, pid, aid, owner, caption, src, created, position) VALUES (?, ?, 'a1', ?, ?, ?, 5, ?)",
                    11 + i, "p" + (i + 1), i == 2 ? 999 : uid, captions[i], server.getBaseUrl() + "images/p" + (i + 1), i);
            server.getRest().putImage("p" + (i + 1), png(30, 30 + i * 10));
        }
        fql.update("INSERT INTO \"comment\" (id, object_id, fromid, text, time) VALUES ('c1', 11, 999, 'Nice', 10)");
        fql.update("INSERT INTO \"like\" (object_id, user_id) VALUES (11, 999)");

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(app);
        new OrcaAuthenticationManager(prefs).setCredentials(new FacebookCredentials(String.valueOf(uid), token));
        forgetSession();
        session = AppSession.getSession(app, true);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return session.getSessionInfo().getUser() != null;
            }
        });
    }

    /** The session is the process's: a test's own stand-in session must not outlive it. */
    private static void forgetSession() throws Exception {
        Field current = AppSession.class.getDeclaredField("sSession");
        current.setAccessible(true);
        current.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        forgetSession();
        server.stop();
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the result never came", condition.call());
    }

    private void loadAlbum() throws Exception {
        final String tag = session.requestAlbums(app, uid, Arrays.asList("a1"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !session.isRequestPending(tag);
            }
        });
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackShowsPhotoCommentsAndLikesAndSendsCommentsAndLikes() throws Exception {
        loadAlbum();
        Intent intent = IntentUriHandler.getIntent(app, "fb://photofeedback/" + uid + "/p1");
        final PhotoFeedbackActivity activity = Robolectric.buildActivity(PhotoFeedbackActivity.class, intent).setup().get();
        final ListView list = activity.findListView();
        final View like = activity.findViewById(R.id.photo_feedback_like_button);
        await(new Callable<Boolean>() {
            public Boolean call() {
                FacebookPhoto photo = FacebookPhoto.load(activity, "p1");
                return list.getAdapter().getCount() == 1 && like.getVisibility() == View.VISIBLE && photo.getImageBytes() != null;
            }
        });
        assertEquals("Lake", text(activity, R.id.photo_feedback_header_text));
        assertEquals("Nice", ((FacebookPhotoComment) list.getAdapter().getItem(0)).getText());
        assertFalse("Bob's like is not Ann's", like.isSelected());

        like.performClick();
        assertFalse("one like request at a time", like.isClickable());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return like.isClickable();
            }
        });
        assertTrue(like.isSelected());
        assertEquals(2, server.getRest().getFql().select("SELECT user_id FROM \"like\" WHERE object_id = 11").size());
        like.performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return like.isClickable();
            }
        });
        assertFalse(like.isSelected());
        assertEquals(1, server.getRest().getFql().select("SELECT user_id FROM \"like\" WHERE object_id = 11").size());

        ((EditText) activity.findViewById(R.id.comment_photo_field)).setText("   ");
        activity.findViewById(R.id.comment_photo_button).performClick();
        assertNull("blank text is not sent", activity.pendingCommentRequest);
        ((EditText) activity.findViewById(R.id.comment_photo_field)).setText("Lovely");
        activity.findViewById(R.id.comment_photo_button).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        assertEquals("Lovely", ((FacebookPhotoComment) list.getAdapter().getItem(1)).getText());
        assertEquals(uid, ((FacebookPhotoComment) list.getAdapter().getItem(1)).getFromId());
        assertEquals("", text(activity, R.id.comment_photo_field));
        assertEquals(1, server.getRest().getFql().select("SELECT id FROM \"comment\" WHERE text = 'Lovely'").size());
    }

    @Test
    public void feedbackOfAnUnstoredPhotoFetchesIt() throws Exception {
        final PhotoFeedbackActivity activity = Robolectric.buildActivity(PhotoFeedbackActivity.class,
                IntentUriHandler.getIntent(app, "fb://photofeedback/" + uid + "/p2")).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "Hill".equals(text(activity, R.id.photo_feedback_header_text));
            }
        });
        assertEquals(0, activity.findListView().getAdapter().getCount());
    }

    @Test
    public void photoSetShowsItsGridOpensTheGalleryAndDeletesOwnPhotos() throws Exception {
        loadAlbum();
        String token = FacebookPhotoSet.forAlbum(100);
        assertEquals(Arrays.asList(11L, 12L, 13L), FacebookPhotoSet.readFromCache(app, token).getPhotoIds());
        final PhotoSetActivity activity = Robolectric.buildActivity(PhotoSetActivity.class,
                PhotoSetActivity.intentForSetToken(app, token)).setup().get();
        final GridView grid = (GridView) activity.findViewById(android.R.id.list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.photosById.size() == 3;
            }
        });

        grid.performItemClick(null, 1, grid.getAdapter().getItemId(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12L, opened.getLongExtra("photo_id", -1));
        assertEquals(token, opened.getStringExtra("set_token"));

        // Bob's photo offers no delete; Ann's does, and deleting it takes it out of the set.
        assertFalse(contextMenu(activity, grid, 2).contains("" + R.string.dialog_delete_title));
        assertTrue(contextMenu(activity, grid, 0).contains("" + R.string.dialog_delete_title));
        activity.onContextItemSelected(item(12, 0));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.pendingToken == null && grid.getAdapter().getCount() == 2;
            }
        });
        assertEquals(Arrays.asList(12L, 13L), FacebookPhotoSet.readFromCache(app, token).getPhotoIds());
        assertNull(FacebookPhoto.load(app, "p1"));
        assertEquals(0, server.getRest().getFql().select("SELECT pid FROM \"photo\" WHERE pid = 'p1'").size());

        // The stand-in refuses to delete Bob's photo: the screen says so.
        activity.onContextItemSelected(item(12, 1));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.pendingToken == null && ShadowToast.getLatestToast() != null;
            }
        });
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.delete_photo_failed)));
        assertEquals(2, grid.getAdapter().getCount());
    }

    private static String contextMenu(PhotoSetActivity activity, GridView grid, int position) {
        final StringBuilder items = new StringBuilder();
        ContextMenu menu = (ContextMenu) Proxy.newProxyInstance(ContextMenu.class.getClassLoader(),
                new Class<?>[] {ContextMenu.class}, (proxy, method, args) -> {
                    if (method.getName().equals("add") && args.length == 4) items.append(args[3]).append(' ');
                    return null;
                });
        activity.new ItemContextualListener().onCreateContextMenu(menu, grid,
                new AdapterView.AdapterContextMenuInfo(null, position, grid.getAdapter().getItemId(position)));
        return items.toString();
    }

    private static RoboMenuItem item(int id, final int position) {
        RoboMenuItem item = new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, 0);
            }
        };
        return item;
    }

    @Test
    public void photoLinkOpensTheGalleryOnThatPhotoOfItsAlbum() throws Exception {
        ActivityController<LegacyPhotoGalleryActivity> controller = Robolectric.buildActivity(LegacyPhotoGalleryActivity.class,
                IntentUriHandler.getIntent(app, "fb://photo/" + uid + "/a1/p2?action=view")).setup();
        final LegacyPhotoGalleryActivity legacy = controller.get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return legacy.isFinishing();
            }
        });
        Intent opened = shadowOf(legacy).getNextStartedActivity();
        assertEquals(12L, opened.getLongExtra("photo_id", -1));

        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hill", text(gallery, R.id.photo_caption));
        assertEquals("2 / 3", text(gallery, R.id.album_photo_count));

        final LegacyPhotoGalleryActivity unknown = Robolectric.buildActivity(LegacyPhotoGalleryActivity.class,
                IntentUriHandler.getIntent(app, "fb://photo/" + uid + "/a1/p9?action=view")).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return unknown.isFinishing();
            }
        });
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(app.getString(R.string.message_photo_download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPagesByFlingsAndZoomsAndPansByGestures() throws Exception {
        loadAlbum();
        for (long id = 11; id <= 12; id++) {
            FacebookPhoto photo = FacebookPhoto.getPhoto(app, id);
            final String tag = session.downloadPhotoImage(app, photo.getAlbumId(), id, id, photo.getSourceUrl());
            await(new Callable<Boolean>() {
                public Boolean call() {
                    return !session.isRequestPending(tag);
                }
            });
        }
        PhotoGalleryActivity activity = Robolectric.buildActivity(PhotoGalleryActivity.class,
                PhotoGalleryActivity.createIntent(app, 11, FacebookPhotoSet.forAlbum(100))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoGallery gallery = (PhotoGallery) activity.findViewById(R.id.photo_gallery);
        assertEquals("1 / 3", text(activity, R.id.album_photo_count));
        ImageViewTouchBase image = (ImageViewTouchBase) gallery.getCurrentView();
        assertEquals(1f, image.getScale(), 0.001f);

        // A pinch that spreads the fingers zooms in around them.
        long t = SystemClock.uptimeMillis();
        float y = gallery.getHeight() / 2f;
        gallery.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, y, 0));
        gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 240, y));
        for (int i = 1; i <= 10; i++) {
            gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_MOVE, 60 - 15 * i, 240 + 15 * i, y));
        }
        assertTrue("zoomed in: " + image.getScale(), image.getScale() > 1.5f);
        gallery.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -90, 390, y));

        // Zoomed in, a drag pans the image instead of the gallery, and a fling keeps the photo.
        float left = image.getImageLeft();
        MotionEvent from = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y, 0);
        MotionEvent to = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, y, 0);
        assertTrue(gallery.onScroll(from, to, 20, 0));
        assertEquals(left - 20, image.getImageLeft(), 0.01f);
        assertFalse(gallery.onFling(from, to, -2000, 0));

        // Back at 1x, a fling to the left moves on to the next photo of the set.
        image.zoomTo(1f);
        assertTrue(gallery.onFling(from, to, -2000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2 / 3", text(activity, R.id.album_photo_count));
        assertEquals("Hill", text(activity, R.id.photo_caption));
    }

    private static MotionEvent pinch(long t, int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y;
        coords[1].x = x1;
        coords[1].y = y;
        return MotionEvent.obtain(t, t + 10, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
