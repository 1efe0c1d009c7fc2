/*
 * Exercises the app's content providers through the application's ContentResolver: friend
 * connections, photos, albums, photo sets, events, logging rows and user values. Helpers build
 * ContentValues for friend and photo rows and count the rows at a URI. Each test inserts rows,
 * then reads them back through the resolver or through model loaders such as FacebookPhoto.load
 * and FacebookPhotoSet.readFromCache. The tests also check the counts returned by update, delete
 * and cleanup.
 */
package com.jalvelin.hdpinkcheetah.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.model.FacebookAlbum;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoSet;
import com.jalvelin.hdpinkcheetah.model.FacebookProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * Runs an unfiltered query and returns its row count, closing the cursor even if getCount
     * throws.
     */
    private int count(Uri uri) {
        Cursor c = resolver.query(uri, null, null, null, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    private void friend(long id, String name, String url) {
        ContentValues v = new ContentValues();
        v.put(ConnectionsProvider.USER_ID, id);
        v.put(ConnectionsProvider.DISPLAY_NAME, name);
        v.put(ConnectionsProvider.USER_IMAGE_URL, url);
        resolver.insert(ConnectionsProvider.FRIENDS_CONTENT_URI, v);
    }

    /**
     * Every photo row is owned by 42, has the caption c plus its pid and a created value of 1000.
     * A storedAt of zero or less leaves timestamp out of the values.
     */
    private void photo(String pid, String aid, long objectId, int position, long storedAt, byte[] image) {
        ContentValues v = new ContentValues();
        v.put("pid", pid);
        v.put("aid", aid);
        v.put("owner", 42L);
        v.put("object_id", objectId);
        v.put("caption", "c" + pid);
        v.put("created", 1000L);
        v.put("position", position);
        v.put("image", image);
        if (storedAt > 0) v.put("timestamp", storedAt);
        resolver.insert(PhotosProvider.PHOTOS_CONTENT_URI, v);
    }

    @Test
    public void connectionsSearchByNamePartAndProfileLookup() {
        friend(5, "Joanna Smith", "http://img/5");
        friend(6, "Bob", null);
        friend(5, "Joanna S.", "http://img/5b"); // same user replaces the row

        // The search term matches part of the first friend's name regardless of case, and the
        // second friend does not match. So one row comes back, carrying the replacing name and
        // URL.
        Cursor c = resolver.query(Uri.withAppendedPath(ConnectionsProvider.FRIENDS_SEARCH_URI, Uri.encode("ANN")),
                new String[] {"_id", "user_id", "display_name", "user_image_url"}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(5L, c.getLong(1));
        assertEquals("Joanna S.", c.getString(2));
        c.close();

        FacebookProfile profile = ConnectionsProvider.getFriendProfile(context, 5);
        assertEquals("Joanna S.", profile.mDisplayName);
        assertEquals("http://img/5b", profile.mImageUrl);
        // An unknown user id gives null rather than an empty profile.
        assertNull(ConnectionsProvider.getFriendProfile(context, 7));

        // Deleting with the user id as a path segment removes one row, leaving only user 5.
        assertEquals(1, resolver.delete(Uri.withAppendedPath(ConnectionsProvider.FRIENDS_CONTENT_URI, "6"), null, null));
        assertEquals(1, count(ConnectionsProvider.FRIENDS_CONTENT_URI));
    }

    @Test
    public void photosAreLoadedEditedAndGroupedByAlbum() {
        ContentValues album = new ContentValues();
        album.put("aid", "42_7");
        album.put("object_id", 900L);
        album.put("name", "Trip");
        resolver.insert(PhotosProvider.ALBUMS_CONTENT_URI, album);
        // Positions 2 and 1 in album 42_7 put photo 102 before 101 in that album's set. Photo 103
        // belongs to another album.
        photo("42_1", "42_7", 101, 2, 0, new byte[] {1, 2});
        photo("42_2", "42_7", 102, 1, 0, null);
        photo("43_1", "43_9", 103, 0, 0, null);

        // Loaded by URI, the photo for pid 42_1 comes back with object id 101, its album, its
        // owner and its image bytes.
        FacebookPhoto p = FacebookPhoto.loadByUri(context, Uri.parse("fb://photofeedback/42/42_1"));
        assertEquals(101L, p.getPhotoId());
        assertEquals("42_7", p.getAlbumId());
        assertEquals(42L, p.getOwnerId());
        assertArrayEquals(new byte[] {1, 2}, p.getImageBytes());
        assertEquals("42_2", FacebookPhoto.getPhoto(context, 102).getPid());
        // An unknown pid gives null.
        assertNull(FacebookPhoto.load(context, "nope"));

        // The way PhotosEditPhoto and PhotosEditAlbum store an edit.
        ContentValues caption = new ContentValues();
        caption.put("caption", "new");
        // Appending the pid to the URI makes the update touch exactly one row.
        assertEquals(1, resolver.update(Uri.withAppendedPath(PhotosProvider.PHOTOS_CONTENT_URI, "42_1"), caption, null, null));
        assertEquals("new", FacebookPhoto.load(context, "42_1").getCaption());
        ContentValues name = new ContentValues();
        name.put("name", "Holiday");
        resolver.update(Uri.withAppendedPath(PhotosProvider.ALBUMS_CONTENT_URI, "42_7"), name, null, null);
        FacebookAlbum a = FacebookAlbum.load(context, "42_7");
        assertEquals("Holiday", a.mName);
        // getAlbumId returns the object_id 900, not the aid string, which is why forAlbum is given
        // 900 below.
        assertEquals(900L, a.getAlbumId());

        // An album's set is its photos in position order; a stored set wins.
        assertEquals(Arrays.asList(102L, 101L),
                FacebookPhotoSet.readFromCache(context, FacebookPhotoSet.forAlbum(900)).getPhotoIds());
        // Nothing is stored for this token yet, so reading it from the cache gives null.
        assertNull(FacebookPhotoSet.readFromCache(context, FacebookPhotoSet.tokenForSetId(1)));
        ContentValues set = new ContentValues();
        set.put("token", FacebookPhotoSet.tokenForSetId(1));
        set.put("photo_ids", "103,101");
        // photo_ids is a comma-separated list and reads back in its stored order, 103 then 101,
        // rather than by position.
        resolver.insert(PhotosProvider.SETS_CONTENT_URI, set);
        assertEquals(Arrays.asList(103L, 101L),
                FacebookPhotoSet.readFromCache(context, FacebookPhotoSet.tokenForSetId(1)).getPhotoIds());
    }

    @Test
    public void cleanupPhotosRemovesOnlyPhotosStoredLongAgo() {
        long now = System.currentTimeMillis();
        // This row is one second past the age limit, so it is removed. The next row is a minute
        // inside the limit and stays.
        photo("1", "a", 1, 0, now - PhotosProvider.MAX_PHOTO_AGE_MS - 1000, null);
        photo("2", "a", 2, 0, now - PhotosProvider.MAX_PHOTO_AGE_MS + 60000, null);
        photo("3", "a", 3, 0, 0, null); // stamped now on insert

        // cleanupPhotos returns the number of rows removed: one here, which leaves two rows.
        assertEquals(1, PhotosProvider.cleanupPhotos(context));
        assertNull(FacebookPhoto.load(context, "1"));
        assertEquals(2, count(PhotosProvider.PHOTOS_CONTENT_URI));
    }

    @Test
    public void eventsByIdAndLoggingClearedAtOnce() {
        for (long id : new long[] {11, 12}) {
            ContentValues v = new ContentValues();
            v.put(EventsProvider.EVENT_ID, id);
            v.put(EventsProvider.NAME, "event " + id);
            resolver.insert(EventsProvider.CONTENT_URI, v);
        }
        // The id in the path selects event 12 alone, and the failed moveToNext proves it is the
        // only row.
        Cursor c = resolver.query(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, "12"),
                new String[] {EventsProvider.NAME}, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("event 12", c.getString(0));
        assertFalse(c.moveToNext());
        c.close();
        assertEquals(1, resolver.delete(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, "11"), null, null));
        assertEquals(1, count(EventsProvider.CONTENT_URI));

        for (int i = 0; i < 3; i++) {
            ContentValues v = new ContentValues();
            // TIME takes the loop index 0, 1 and 2, so all three rows are distinct entries.
            v.put(LoggingProvider.TIME, i);
            v.put(LoggingProvider.DATA, "{}");
            resolver.insert(LoggingProvider.CONTENT_URI, v);
        }
        assertEquals(3, count(LoggingProvider.CONTENT_URI));
        // What BackgroundRequestService does after a 200 on a LOG upload.
        assertEquals(3, resolver.delete(LoggingProvider.CONTENT_URI, null, null));
        assertEquals(0, count(LoggingProvider.CONTENT_URI));
    }

    @Test
    public void userValuesReadBackAsBooleans() {
        String key = "places:has_created_place_before";
        // A key that was never set reads as false.
        assertFalse(UserValuesManager.getBooleanValue(context, key));
        UserValuesManager.setValue(context, key, "true");
        assertTrue(UserValuesManager.getBooleanValue(context, key));
        // A stored "no" reads back as false, turning the flag set just above off again.
        UserValuesManager.setValue(context, key, "no");
        assertFalse(UserValuesManager.getBooleanValue(context, key));
    }
}
