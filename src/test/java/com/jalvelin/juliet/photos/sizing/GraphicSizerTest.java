/*
 * Checks the sizing pipeline built from GraphicOpConstraints. The processor from
 * GraphicSizerFactory crops to a rect, then to a padded region, and then scales within the maximum
 * bounds. Its cache key changes with the constraints. GraphicSizer is also applied directly for a
 * scale-only case.
 */
package com.jalvelin.juliet.photos.sizing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.RectF;
import com.jalvelin.juliet.images.UrlImageProcessor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphicSizerTest {
  private final GraphicSizerFactory factory = new GraphicSizerFactory(RuntimeEnvironment.getApplication());

  /**
   * Constraints shared by the tests: the rect keeps the top half (0..1 wide, 0..0.5 high), and the
   * region is centered with zoom 1 and padding 0.15 on both axes, above a 60x60 minimum. Only the
   * maximum size varies, and the builder is returned so a test can change it further before
   * build().
   */
  private static GraphicOpConstraintsBuilder cropped(int maxWidth, int maxHeight) {
    return new GraphicOpConstraintsBuilder()
        .setRectConstraints(new CropRegionRectConstraints(new RectF(0f, 0f, 1f, 0.5f), 0f))
        .setCropConstraints(new CropRegionConstraintsBuilder().setZoom(1f).setPaddingX(0.15f)
            .setPaddingY(0.15f).setCropType(CropRegionGraphicOp.CropType.CENTER).build())
        .setMinWidth(60).setMinHeight(60)
        .setMaxWidth(maxWidth).setMaxHeight(maxHeight);
  }

  @Test
  public void processorCropsTheRectThenTheRegionThenScales() {
    UrlImageProcessor processor = factory.createProcessor(cropped(170, 100).build());
    // 800x800 -> rect (top half) 800x400 -> region (padding 0.15) 680x400 -> scale 170x100
    Bitmap out = processor.process(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
    assertEquals(170, out.getWidth());
    assertEquals(100, out.getHeight());
  }

  @Test
  public void withoutCropsOnlyScalesImagesLargerThanTheBoundsBothWays() {
    GraphicOpConstraints scaleOnly = new GraphicOpConstraintsBuilder().setMaxWidth(120).setMaxHeight(80).build();
    // 300x200 into 120x80: both ratios are 0.4 (120/300 and 80/200), so the result is exactly
    // 120x80.
    GraphicSizer sizer = new GraphicSizer(scaleOnly, 300, 200);
    Bitmap out = sizer.apply(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
    assertEquals(120, out.getWidth());
    assertEquals(80, out.getHeight());
    // 200x50 is wider than 120 but not taller than 80, so the processor leaves the width at 200.
    Bitmap wideOnly = factory.createProcessor(scaleOnly).process(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
    assertEquals(200, wideOnly.getWidth());
  }

  @Test
  public void processorKeyFollowsTheConstraints() {
    // Equal constraints give equal keys. A different maximum height, or a dropped rect constraint,
    // gives a different key.
    assertEquals(factory.createProcessor(cropped(170, 100).build()).getKey(),
        factory.createProcessor(cropped(170, 100).build()).getKey());
    assertNotEquals(factory.createProcessor(cropped(170, 100).build()).getKey(),
        factory.createProcessor(cropped(170, 90).build()).getKey());
    assertNotEquals(factory.createProcessor(cropped(170, 100).build()).getKey(),
        factory.createProcessor(cropped(170, 100).setRectConstraints(null).build()).getKey());
  }
}
