package com.jalvelin.juliet.photos.tiles;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.images.FetchImageParams;
import com.jalvelin.juliet.images.UrlImage;
import com.jalvelin.juliet.photos.sizing.CropRegionConstraintsBuilder;
import com.jalvelin.juliet.photos.sizing.CropRegionGraphicOp;
import com.jalvelin.juliet.photos.sizing.GraphicOpConstraintsBuilder;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.users.User;

import javax.inject.Provider;

/**
 * What a user tile shows: the user's picture cropped square from its top and scaled to the tile,
 * or the default tile when there is no user or no picture.
 */
public class UserTileViewLogic {
    private final GraphicSizerFactory graphicSizerFactory;
    private final DefaultTiles defaultTiles;

    /** The data cache and HTTP config are taken for the binding's sake; the picture URI is the user's own. */
    public UserTileViewLogic(DataCache dataCache, GraphicSizerFactory graphicSizerFactory, DefaultTiles defaultTiles,
            Provider<OrcaHttpConfig> httpConfigProvider) {
        this.graphicSizerFactory = graphicSizerFactory;
        this.defaultTiles = defaultTiles;
    }

    public FetchImageParams getImageParams(User user, int sizePx) {
        Uri picture = user == null ? null : user.getPictureUri();
        if (picture == null) {
            return UrlImage.EMPTY_PARAMS;
        }
        return new FetchImageParams(picture, graphicSizerFactory.createProcessor(
                new GraphicOpConstraintsBuilder()
                        .setCropConstraints(new CropRegionConstraintsBuilder()
                                .setZoom(1.0f)
                                .setCropType(CropRegionGraphicOp.CropType.TOP_OR_LEFT)
                                .build())
                        .setMinWidth(sizePx).setMinHeight(sizePx)
                        .setMaxWidth(sizePx).setMaxHeight(sizePx)
                        .build()));
    }

    public Drawable getDefaultTile(int sizePx) {
        return defaultTiles.getDefaultUserTile(sizePx);
    }
}
