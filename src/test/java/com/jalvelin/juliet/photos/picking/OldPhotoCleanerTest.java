package com.jalvelin.juliet.photos.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldPhotoCleanerTest {
  @Test
  public void deletesOnlyPhotosOlderThanADay() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    File old = new File(dir, "old.jpg");
    File recent = new File(dir, "recent.jpg");
    assertTrue(old.createNewFile() && recent.createNewFile());
    old.setLastModified(System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
    recent.setLastModified(System.currentTimeMillis() - 23 * 60 * 60 * 1000L);
    assertEquals(1, new OldPhotoCleaner(app).deleteOldPhotos());
    assertFalse(old.exists());
    assertTrue(recent.exists());
  }
}
