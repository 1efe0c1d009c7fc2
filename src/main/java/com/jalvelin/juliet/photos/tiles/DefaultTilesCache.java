package com.jalvelin.juliet.photos.tiles;

import android.graphics.Bitmap;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Default tile bitmaps already scaled, by drawable and size, so each size is scaled once.
 */
public class DefaultTilesCache {
    private final Map<String, Bitmap> tiles = Maps.newHashMap();

    private static String key(int resId, int sizePx) {
        return resId + ":" + sizePx;
    }

    public synchronized Bitmap get(int resId, int sizePx) {
        return tiles.get(key(resId, sizePx));
    }

    public synchronized void put(int resId, int sizePx, Bitmap tile) {
        tiles.put(key(resId, sizePx), tile);
    }
}
