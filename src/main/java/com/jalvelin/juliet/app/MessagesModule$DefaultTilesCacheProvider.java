/*
 * Supplies a DefaultTilesCache, with get() delegating to the create method.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.photos.tiles.DefaultTilesCache;

class MessagesModule$DefaultTilesCacheProvider extends AbstractProvider {

	MessagesModule$DefaultTilesCacheProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDefaultTilesCache();
	}

	/**
	 * Needs no dependencies. Each call builds a new cache, which the DefaultTiles provider
	 * requests by type.
	 */
	public DefaultTilesCache createDefaultTilesCache() {
		return new DefaultTilesCache();
	}

	final MessagesModule module;
}
