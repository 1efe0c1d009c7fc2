/*
 * A view group with an image view, a placeholder and a progress spinner, where showImage and
 * showPlaceholder each leave exactly one of image and placeholder visible. setImageParams records
 * the wanted params, resets to the placeholder and asks FetchImageDeferrable for a Deferred. Its
 * callback shows the drawable and its errback marks the fetch as failed, each only while the view
 * still wants the params it was added for. The failed flag lets equal params fetch again, and
 * every call must come from the UI thread, as the deferrable requires.
 */
package com.jalvelin.juliet.images;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.common.async.Deferrable;
import com.jalvelin.juliet.common.async.Deferred;

/**
 * Shows the image at a URL (layout orca_url_image). Until the image arrives, and when there is
 * none or its fetch fails, the placeholder shows; a progress spinner shows while fetching if
 * enabled. Attributes: url, placeholderSrc, showProgressBar, placeHolderScaleType, scaleType.
 */
public class UrlImage extends CustomViewGroup {
    /** No image: only the placeholder shows. */
    public static final FetchImageParams EMPTY_PARAMS = new FetchImageParams(null, null);

    private ImageView imageView;
    private ImageView placeholderView;
    private View progressBar;
    private boolean showProgressBar = true;
    private FetchImageDeferrable fetchImageDeferrable;
    /**
     * Starts as EMPTY_PARAMS, so a first setImageParams with a null uri returns early and leaves
     * the placeholder that init already showed.
     */
    private FetchImageParams params = EMPTY_PARAMS;
    /**
     * Set only by the errback of the current request and cleared on each rebind; while set, equal
     * params get past the early return and are fetched again.
     */
    private boolean failed;

    public UrlImage(Context context) {
        super(context);
        init(context, null);
    }

    public UrlImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        fetchImageDeferrable = getInjector().getInstance(FetchImageDeferrable.class);
        inflateLayout(R.layout.orca_url_image);
        imageView = findView(R.id.url_image_image);
        placeholderView = findView(R.id.url_image_placeholder_image);
        progressBar = findView(R.id.url_image_progress);

        // attrs is null when the view is built from code; each read below then falls back to the
        // default given with it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UrlImage);
        Drawable placeholder = a.getDrawable(R.styleable.UrlImage_placeholderSrc);
        if (placeholder != null) {
            placeholderView.setImageDrawable(placeholder);
        }
        showProgressBar = a.getBoolean(R.styleable.UrlImage_showProgressBar, true);
        int placeholderScaleType = a.getInt(R.styleable.UrlImage_placeHolderScaleType, -1);
        if (placeholderScaleType >= 0) {
            // The attribute's integer is used as an index into ImageView.ScaleType.values(), so
            // its values must follow that enum's order; -1 means unset and keeps the view's own
            // scale type.
            placeholderView.setScaleType(ImageView.ScaleType.values()[placeholderScaleType]);
        }
        int scaleType = a.getInt(R.styleable.UrlImage_scaleType, -1);
        if (scaleType >= 0) {
            imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
        }
        String url = a.getString(R.styleable.UrlImage_url);
        // The url is read before recycle because the TypedArray must not be used after it has been
        // recycled.
        a.recycle();

        // The placeholder shows from the start, so a view without a url attribute shows only it.
        showPlaceholder();
        if (url != null) {
            setImageParams(Uri.parse(url));
        }
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        // Turning the spinner off hides it at once; turning it on only takes effect at the next
        // fetch.
        if (!showProgressBar) {
            progressBar.setVisibility(GONE);
        }
    }

    public void setPlaceholderDrawable(Drawable placeholder) {
        placeholderView.setImageDrawable(placeholder);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setImageParams(Uri uri) {
        setImageParams(uri, null);
    }

    public void setImageParams(Uri uri, UrlImageProcessor processor) {
        // A null uri maps to EMPTY_PARAMS whatever the processor, so every empty request compares
        // equal to every other.
        setImageParams(uri == null ? EMPTY_PARAMS : new FetchImageParams(uri, processor));
    }

    /** Shows the image the params name; the same params again do nothing unless the fetch failed. */
    public void setImageParams(final FetchImageParams newParams) {
        // Params compare by uri and processor key, so rebinding a row to the same image keeps what
        // it shows without refetching, unless the last fetch failed.
        if (newParams.equals(params) && !failed) {
            return;
        }
        params = newParams;
        failed = false;
        // The old drawable is cleared right away, so a reused view does not keep the previous
        // image while the new one loads.
        imageView.setImageDrawable(null);
        showPlaceholder();
        // With no uri, the placeholder stays and nothing is fetched.
        if (newParams.getUri() == null) {
            return;
        }
        if (showProgressBar) {
            progressBar.setVisibility(VISIBLE);
        }
        // Requests for an image that is already being fetched join that fetch through the
        // coordinator, so several views may share this one fetch.
        Deferred deferred = (Deferred) fetchImageDeferrable.defer(newParams);
        deferred.addCallback(new Deferrable() {
            @Override
            public Object defer(Object drawable) {
                // A view rebound to other params meanwhile ignores this result.
                if (params == newParams) {
                    showImage((Drawable) drawable);
                }
                return drawable;
            }
        });
        deferred.addErrback(new Deferrable() {
            @Override
            public Object defer(Object error) {
                // This compares identity, not equality: each call that got past the early return
                // put its own object in params, so results of earlier requests are ignored.
                if (params == newParams) {
                    // This is the only place failed becomes true, so the next call with equal
                    // params fetches again instead of returning early.
                    failed = true;
                    showPlaceholder();
                }
                return error;
            }
        });
    }

    /**
     * Both show methods hide the spinner, so it shows only between the start of a fetch and its
     * outcome.
     */
    private void showPlaceholder() {
        imageView.setVisibility(GONE);
        placeholderView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    private void showImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(VISIBLE);
        placeholderView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }
}
