/*
 * Checks the two bitmap operations on blank ARGB_8888 bitmaps: ScaleGraphicOp shrinks a bitmap to
 * fit its bounds, and CropRegionGraphicOp cuts padding from the longer side; each returns its
 * input unchanged when the bitmap is already small.
 */
package com.jalvelin.juliet.photos.sizing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicOpTest {
  private static Bitmap bitmap(int width, int height) {
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  }

  @Test
  public void scaleFitsTheLongerSideAndLeavesSmallImagesAlone() {
    // 240x100 into 120x120: the width is the limit, and 120/240 = 0.5, so the height becomes 100 *
    // 0.5 = 50.
    Bitmap wide = new ScaleGraphicOp(120, 120).apply(bitmap(240, 100));
    assertEquals(120, wide.getWidth());
    assertEquals(50, wide.getHeight());
    // 100x240 into 120x60: the height is the limit, and 60/240 = 0.25, so the width becomes 100 *
    // 0.25 = 25.
    Bitmap tall = new ScaleGraphicOp(120, 60).apply(bitmap(100, 240));
    assertEquals(25, tall.getWidth());
    assertEquals(60, tall.getHeight());
    Bitmap small = bitmap(50, 40);
    // A bitmap inside both bounds is handed back as the same instance.
    assertSame(small, new ScaleGraphicOp(120, 120).apply(small));
  }

  @Test
  public void cropKeepsTheLargestOfTargetZoomAndPadding() {
    CropRegionGraphicOp op =
        new CropRegionGraphicOp(1.0f, 0.15f, 0.15f, CropRegionGraphicOp.CropType.CENTER, 60, 60);
    // Padding 0.15 takes 15% off the longer side, so 800 * 0.85 = 680, while the shorter side of
    // 400 is kept.
    Bitmap wide = op.apply(bitmap(800, 400));
    assertEquals(680, wide.getWidth());
    assertEquals(400, wide.getHeight());
    Bitmap tall = op.apply(bitmap(400, 800));
    assertEquals(400, tall.getWidth());
    assertEquals(680, tall.getHeight());
    Bitmap narrow = bitmap(50, 40);
    // 50x40 is under the 60x60 minimum, so the same bitmap comes back.
    assertSame(narrow, op.apply(narrow));
  }

  @Test(expected = IllegalArgumentException.class)
  public void cropRejectsPaddingOutsideZeroToOne() {
    // A padding of 1.5 lies outside 0 to 1, so the constructor must throw.
    new CropRegionGraphicOp(1.0f, 1.5f, 0f, CropRegionGraphicOp.CropType.CENTER, 10, 10);
  }
}
