/*
 * Supplies UserTileViewLogic objects. get() hands off to createUserTileViewLogic, which builds the
 * tile logic from the DataCache, a graphic sizer factory, default tiles and an HTTP config
 * provider.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.photos.tiles.DefaultTiles;
import com.jalvelin.juliet.photos.tiles.UserTileViewLogic;

class MessagesModule$UserTileViewLogicProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$UserTileViewLogicProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createUserTileViewLogic();
    }

    /**
     * OrcaHttpConfig is passed as a provider, as in SingleMethodRunner. The cache, sizer factory
     * and default tiles are resolved to instances when this method runs.
     */
    public UserTileViewLogic createUserTileViewLogic()
    {
        return new UserTileViewLogic(getInstance(DataCache.class), getInstance(GraphicSizerFactory.class), getInstance(DefaultTiles.class), getProvider(OrcaHttpConfig.class));
    }
}
