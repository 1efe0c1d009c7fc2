/*
 * Hands out the default user tile as a Drawable of the requested pixel size. The resource is
 * decoded and scaled only when DefaultTilesCache has no bitmap for that drawable and size.
 */
package com.jalvelin.juliet.photos.tiles;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jalvelin.juliet.R;

/**
 * The tile shown for a user without a picture, scaled to the tile size asked for.
 */
public class DefaultTiles {
    private final Resources resources;
    private final DefaultTilesCache cache;

    public DefaultTiles(Resources resources, DefaultTilesCache cache) {
        this.resources = resources;
        this.cache = cache;
    }

    public Drawable getDefaultUserTile(int sizePx) {
        int resId = R.drawable.orca_default_user_tile_m;
        Bitmap tile = cache.get(resId, sizePx);
        if (tile == null) {
            Bitmap source = BitmapFactory.decodeResource(resources, resId);
            tile = Bitmap.createScaledBitmap(source, sizePx, sizePx, true);
            cache.put(resId, sizePx, tile);
        }
        // Each call wraps the one cached bitmap in a new BitmapDrawable.
        return new BitmapDrawable(resources, tile);
    }
}
