/*
 * Lays out up to five image thumbnails for a message's image attachments. setMessage pulls the
 * attachment list from AttachmentDataFactory, and bindImages creates or reuses UrlImage children.
 * Each child is bound to an attachment's URI with size constraints and a click handler that opens
 * PhotoViewActivity. A lone attachment uses the single-image width and constraints, while several
 * use the grid ones. onMeasure and onLayout make the same one-versus-many choice over the first
 * min(children, attachments) children, placing grid children left to right until the width runs
 * out.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.attachments.ImageAttachmentData;
import com.jalvelin.juliet.common.util.SizeUtil;
import com.jalvelin.juliet.images.UrlImage;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.photos.sizing.CropRegionConstraintsBuilder;
import com.jalvelin.juliet.photos.sizing.GraphicOpConstraints;
import com.jalvelin.juliet.photos.sizing.GraphicOpConstraintsBuilder;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.photos.view.PhotoViewActivity;
import com.jalvelin.juliet.threads.Message;
import com.google.common.collect.ImmutableList;

public class ThreadViewImageAttachmentView extends ViewGroup 
{
  private ImmutableList<ImageAttachmentData> attachments;
  private AttachmentDataFactory attachmentDataFactory;
  private GraphicSizerFactory graphicSizerFactory;
  private Message message;
  private GraphicOpConstraints gridConstraints;
  private GraphicOpConstraints singleConstraints;

  /**
   * Number of child image views created so far, capped at five; children are never removed, only
   * hidden.
   */
  private int displayedCount;

  /**
   * All sizes are converted from dp to pixels once, at construction.
   */
  private int thumbnailHeight;

  private int singleImageWidth;

  private int gridImageWidth;

  private int imageSpacing;

  public ThreadViewImageAttachmentView(Context context)
  {
    super(context);
    init(context, null);
  }

  public ThreadViewImageAttachmentView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }

  public ThreadViewImageAttachmentView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs)
  {
    FbInjector injector = FbInjector.get(context);
    this.attachmentDataFactory = injector.getInstance(AttachmentDataFactory.class);
    this.graphicSizerFactory = injector.getInstance(GraphicSizerFactory.class);
    this.thumbnailHeight = SizeUtil.dpToPx(context, 80);
    this.singleImageWidth = SizeUtil.dpToPx(context, 80);
    this.gridImageWidth = SizeUtil.dpToPx(context, 80);
    // Gap between grid thumbnails; with 80dp images each one takes 85dp of horizontal room.
    this.imageSpacing = SizeUtil.dpToPx(context, 5);
    this.singleConstraints = createSingleImageConstraints(context);
    this.gridConstraints = createGridImageConstraints(context);
  }

  public void setMessage(Message message)
  {
    this.message = message;
    // setMessage must run before measure or layout, since both read the size of attachments.
    this.attachments = this.attachmentDataFactory.getImageAttachmentData(message);
    bindImages();
  }

  private void bindImages()
  {
    // Child views are created lazily and reused, up to five images.
    while ((this.displayedCount < this.attachments.size()) && (this.displayedCount < 5))
    {
      UrlImage image = new UrlImage(getContext());
      image.setShowProgressBar(false);
      image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      image.setBackgroundResource(R.drawable.orca_image_attachment_background);
      image.setClickable(true);
      addView(image, this.displayedCount);
      this.displayedCount++;
    }
    int index;
    // With one attachment, only child 0 is bound in single mode and index starts at 1, so every
    // other child is hidden. For example, if three children already exist, children 1 and 2 are
    // hidden.
    if (this.attachments.size() == 1)
    {
      index = 1;
      bindImage(0, true);
    }
    else
    {
      index = 0;
      // Binds as many attachments as there are children, so with 7 attachments only the first five
      // show. For example, 3 attachments and 5 children bind children 0 to 2, and the loop below
      // hides 3 and 4.
      while ((index < this.displayedCount) && (index < this.attachments.size()))
      {
        bindImage(index, false);
        index++;
      }
    }
    // An empty attachment list binds nothing and hides every existing child.
    while (index < this.displayedCount)
    {
      getChildAt(index).setVisibility(View.GONE);
      index++;
    }
  }

  private void bindImage(int index, boolean single)
  {
    int width;
    if (single)
      width = this.singleImageWidth;
    else
      width = this.gridImageWidth;
    GraphicOpConstraints constraints;
    if (single)
      constraints = this.singleConstraints;
    else
      constraints = this.gridConstraints;
    UrlImage image = (UrlImage)getChildAt(index);
    final ImageAttachmentData attachment = this.attachments.get(index);
    // Each bind resets size, image, visibility and click target, so a reused child shows only its
    // new attachment.
    image.setLayoutParams(new ViewGroup.LayoutParams(width, this.thumbnailHeight));
    image.setImageParams(attachment.getImageUri(), this.graphicSizerFactory.createProcessor(constraints));
    image.setVisibility(View.VISIBLE);
	// The listener captures this slot's final attachment rather than reading the list at click
	// time.
	image.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
		openPhotoViewer(attachment);
      }
    });
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Height is the thumbnail height unless the suggested minimum is larger.
    int height = Math.max(this.thumbnailHeight, getSuggestedMinimumHeight());
    // Math.max with Integer.MAX_VALUE always yields MAX_VALUE, so under an AT_MOST or EXACTLY spec
    // resolveSize returns the full width offered.
    int width = Math.max(Integer.MAX_VALUE, getSuggestedMinimumWidth());
    int count = Math.min(getChildCount(), this.attachments.size());
    // Children are measured exactly at their slot width and the thumbnail
    // height; only the first min(children, attachments) are measured.
    if (count == 1)
      measureChild(getChildAt(0), View.MeasureSpec.makeMeasureSpec(this.singleImageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.thumbnailHeight, View.MeasureSpec.EXACTLY));
    else
      for (int index = 0; index < count; index++)
        measureChild(getChildAt(index), View.MeasureSpec.makeMeasureSpec(this.gridImageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.thumbnailHeight, View.MeasureSpec.EXACTLY));
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    int count = Math.min(getChildCount(), this.attachments.size());
    if (count == 1)
    {
      // The single image is narrowed to the available width when that is less than
      // singleImageWidth, and it fills the full height.
      getChildAt(0).layout(0, 0, Math.min(this.singleImageWidth, right - left), bottom - top);
    }
    else
    {
      // Lay images out left to right while there is room for another one.
      int index = 0;
      int x = 0;
      int remaining = right - left;
      // Another image is placed only while strictly more than one image width remains. Example in
      // dp with 200 available: the first image goes at 0 and leaves 115, the second goes at 85 and
      // leaves 30, so the third is not laid out.
      while ((index < count) && (remaining > this.gridImageWidth))
      {
        getChildAt(index).layout(x, 0, x + this.gridImageWidth, bottom - top);
        x += this.gridImageWidth + this.imageSpacing;
        remaining -= this.gridImageWidth + this.imageSpacing;
        index++;
      }
    }
  }

  private void openPhotoViewer(ImageAttachmentData attachment)
  {
    Context context = getContext();
    Intent intent = new Intent(context, PhotoViewActivity.class);
    // The clicked attachment is passed under the "imageData" extra key, and the activity is
    // started from this view's context.
    intent.putExtra("imageData", attachment);
    context.startActivity(intent);
  }

  private static GraphicOpConstraints createSingleImageConstraints(Context context)
  {
    // Crops at zoom 1.0 with 0.6 padding on both axes, within an 80dp by 80dp maximum and a zero
    // minimum.
    return 
		new GraphicOpConstraintsBuilder()
		.setCropConstraints(
				new CropRegionConstraintsBuilder()
				.setZoom(1.0F)
				.setPaddingX(0.6F)
				.setPaddingY(0.6F)
				.build())
				.setMinWidth(0).setMinHeight(0)
				.setMaxWidth(SizeUtil.dpToPx(context, 80))
				.setMaxHeight(SizeUtil.dpToPx(context, 80))
		.build();
  }

  private static GraphicOpConstraints createGridImageConstraints(Context context)
  {
    // Built with the same values as the single-image constraints, but as a separate object used
    // for grid thumbnails.
    return 
		new GraphicOpConstraintsBuilder()
		.setCropConstraints(
				new CropRegionConstraintsBuilder()
				.setZoom(1.0F)
				.setPaddingX(0.6F)
				.setPaddingY(0.6F)
				.build())
				.setMinWidth(0).setMinHeight(0)
				.setMaxWidth(SizeUtil.dpToPx(context, 80))
				.setMaxHeight(SizeUtil.dpToPx(context, 80))
		.build();
  }
}
