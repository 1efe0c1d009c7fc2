/*
 * Wraps a UrlImage child that shows a user's picture through UserTileViewLogic, with the default
 * tile as placeholder, and measures itself as a tileSizePx square. setUser and setTileSizePx both
 * rebind, but nothing binds while the size is zero or less.
 */
package com.jalvelin.juliet.photos.tiles;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.images.UrlImage;
import com.jalvelin.juliet.users.User;

/**
 * A user's square picture tile of a set size (attribute tileSize), showing the default tile while
 * the picture loads and when there is none.
 */
public class UserTileView extends CustomViewGroup {
    private final UserTileViewLogic logic;
    private final UrlImage image;
    private int tileSizePx;
    private User user;

    public UserTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logic = getInjector().getInstance(UserTileViewLogic.class);
        image = new UrlImage(context);
        image.setShowProgressBar(false);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserTileView);
        // A missing tileSize attribute gives 0. The view then stays unbound and is measured by its
        // parent's specs until setTileSizePx gets a positive size.
        setTileSizePx(a.getDimensionPixelSize(R.styleable.UserTileView_tileSize, 0));
        a.recycle();
    }

    public void setTileSizePx(int tileSizePx) {
        this.tileSizePx = tileSizePx;
        requestLayout();
        bind();
    }

    public void setUser(User user) {
        this.user = user;
        bind();
    }

    private void bind() {
        // Both the placeholder and the image params depend on the size. A null user still binds,
        // getting the default tile and empty params.
        if (tileSizePx <= 0) {
            return;
        }
        image.setPlaceholderDrawable(logic.getDefaultTile(tileSizePx));
        image.setImageParams(logic.getImageParams(user, tileSizePx));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (tileSizePx > 0) {
            // Both dimensions become EXACTLY tileSizePx whatever the parent asked, so a size of 48
            // gives a 48 by 48 view.
            int exactly = MeasureSpec.makeMeasureSpec(tileSizePx, MeasureSpec.EXACTLY);
            super.onMeasure(exactly, exactly);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
