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

/**
 * Shows a message's image attachments: one image in the single slot, or up to five thumbnails in a
 * row.
 */
public class ThreadViewImageAttachmentView extends ViewGroup 
{
  private ImmutableList<ImageAttachmentData> attachments;
  private AttachmentDataFactory attachmentDataFactory;
  private GraphicSizerFactory graphicSizerFactory;
  private Message message;
  private GraphicOpConstraints gridConstraints;
  private GraphicOpConstraints singleConstraints;

  /**
   * Number of child image views created so far; children are never removed, so this only grows,
   * capped at five.
   */
  private int displayedCount;

  private int thumbnailHeight;

  private int singleImageWidth;

  private int gridImageWidth;

  private int imageSpacing;

  public ThreadViewImageAttachmentView(Context paramContext)
  {
    super(paramContext);
    init(paramContext, null);
  }

  public ThreadViewImageAttachmentView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext, paramAttributeSet);
  }

  public ThreadViewImageAttachmentView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext, paramAttributeSet);
  }

  private void init(Context paramContext, AttributeSet paramAttributeSet)
  {
    FbInjector localFbInjector = FbInjector.get(paramContext);
    this.attachmentDataFactory = localFbInjector.getInstance(AttachmentDataFactory.class);
    this.graphicSizerFactory = localFbInjector.getInstance(GraphicSizerFactory.class);
    this.thumbnailHeight = SizeUtil.dpToPx(paramContext, 80);
    this.singleImageWidth = SizeUtil.dpToPx(paramContext, 80);
    this.gridImageWidth = SizeUtil.dpToPx(paramContext, 80);
    this.imageSpacing = SizeUtil.dpToPx(paramContext, 5);
    this.singleConstraints = createSingleImageConstraints(paramContext);
    this.gridConstraints = createGridImageConstraints(paramContext);
  }

  public void setMessage(Message paramMessage)
  {
    this.message = paramMessage;
    // Replaces the attachment list before rebinding; onMeasure and onLayout read it, so this must
    // be called before the first measure.
    this.attachments = this.attachmentDataFactory.getImageAttachmentData(paramMessage);
    bindImages();
  }

  private void bindImages()
  {
    // Child views are created lazily and reused, up to five images.
    while ((this.displayedCount < this.attachments.size()) && (this.displayedCount < 5))
    {
      UrlImage localUrlImage = new UrlImage(getContext());
      localUrlImage.setShowProgressBar(false);
      localUrlImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      localUrlImage.setBackgroundResource(R.drawable.orca_image_attachment_background);
      localUrlImage.setClickable(true);
      addView(localUrlImage, this.displayedCount);
      this.displayedCount++;
    }
    int i;
    // A single attachment uses the single width and constraints; otherwise each shown attachment
    // uses the grid ones.
    if (this.attachments.size() == 1)
    {
      i = 1;
      bindImage(0, true);
    }
    else
    {
      i = 0;
      while ((i < this.displayedCount) && (i < this.attachments.size()))
      {
        bindImage(i, false);
        i++;
      }
    }
    // Leftover children from an earlier, larger message are hidden, not removed. E.g. 4 children
    // and 2 new images: bind 0–1, hide 2–3. An empty list hides all.
    while (i < this.displayedCount)
    {
      getChildAt(i).setVisibility(View.GONE);
      i++;
    }
  }

  private void bindImage(int paramInt, boolean paramBoolean)
  {
    int j;
    if (paramBoolean)
      j = this.singleImageWidth;
    else
      j = this.gridImageWidth;
    GraphicOpConstraints localGraphicOpConstraints;
    if (paramBoolean)
      localGraphicOpConstraints = this.singleConstraints;
    else
      localGraphicOpConstraints = this.gridConstraints;
    UrlImage localUrlImage = (UrlImage)getChildAt(paramInt);
    final ImageAttachmentData localImageAttachmentData = this.attachments.get(paramInt);
    // Each bind replaces the layout params and click listener, so a reused child always opens its
    // current attachment.
    localUrlImage.setLayoutParams(new ViewGroup.LayoutParams(j, this.thumbnailHeight));
    localUrlImage.setImageParams(localImageAttachmentData.getImageUri(), this.graphicSizerFactory.createProcessor(localGraphicOpConstraints));
    localUrlImage.setVisibility(View.VISIBLE);
	localUrlImage.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
		openPhotoViewer(localImageAttachmentData);
      }
    });
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i = Math.max(this.thumbnailHeight, getSuggestedMinimumHeight());
    int j = Math.max(Integer.MAX_VALUE, getSuggestedMinimumWidth());
    int k = Math.min(getChildCount(), this.attachments.size());
    // Children are measured exactly at their slot width and the thumbnail
    // height; only the first min(children, attachments) are measured.
    if (k == 1)
      measureChild(getChildAt(0), View.MeasureSpec.makeMeasureSpec(this.singleImageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.thumbnailHeight, View.MeasureSpec.EXACTLY));
    else
      for (int m = 0; m < k; m++)
        measureChild(getChildAt(m), View.MeasureSpec.makeMeasureSpec(this.gridImageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.thumbnailHeight, View.MeasureSpec.EXACTLY));
    // Height is at least the thumbnail height, then resolved against the parent's spec.
    setMeasuredDimension(resolveSize(j, paramInt1), resolveSize(i, paramInt2));
  }

  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    int i = Math.min(getChildCount(), this.attachments.size());
    if (i == 1)
    {
      // The single image is clipped to the available width.
      getChildAt(0).layout(0, 0, Math.min(this.singleImageWidth, paramInt3 - paramInt1), paramInt4 - paramInt2);
    }
    else
    {
      // Lay images out left to right while there is room for another one.
      int j = 0;
      int k = 0;
      int m = paramInt3 - paramInt1;
      // An image is placed only while the remaining width is strictly greater than one grid width.
      // E.g. 80 px images, 5 px spacing, 200 px wide: 0–80 and 85–165, then 30 px left, so stop.
      while ((j < i) && (m > this.gridImageWidth))
      {
        getChildAt(j).layout(k, 0, k + this.gridImageWidth, paramInt4 - paramInt2);
        k += this.gridImageWidth + this.imageSpacing;
        m -= this.gridImageWidth + this.imageSpacing;
        j++;
      }
    }
  }

  private void openPhotoViewer(ImageAttachmentData paramImageAttachmentData)
  {
    Context localContext = getContext();
    Intent localIntent = new Intent(localContext, PhotoViewActivity.class);
    localIntent.putExtra("imageData", paramImageAttachmentData);
    localContext.startActivity(localIntent);
  }

  /**
   * Single and grid constraints are built the same way: crop with zoom 1 and 0.6 padding, output
   * at most 80 dp each way.
   */
  private static GraphicOpConstraints createSingleImageConstraints(Context paramContext)
  {
    return 
		new GraphicOpConstraintsBuilder()
		.setCropConstraints(
				new CropRegionConstraintsBuilder()
				.setZoom(1.0F)
				.setPaddingX(0.6F)
				.setPaddingY(0.6F)
				.build())
				.setMinWidth(0).setMinHeight(0)
				.setMaxWidth(SizeUtil.dpToPx(paramContext, 80))
				.setMaxHeight(SizeUtil.dpToPx(paramContext, 80))
		.build();
  }

  private static GraphicOpConstraints createGridImageConstraints(Context paramContext)
  {
    return 
		new GraphicOpConstraintsBuilder()
		.setCropConstraints(
				new CropRegionConstraintsBuilder()
				.setZoom(1.0F)
				.setPaddingX(0.6F)
				.setPaddingY(0.6F)
				.build())
				.setMinWidth(0).setMinHeight(0)
				.setMaxWidth(SizeUtil.dpToPx(paramContext, 80))
				.setMaxHeight(SizeUtil.dpToPx(paramContext, 80))
		.build();
  }
}
