/*
 * Supplies DefaultTiles built from Android Resources and a DefaultTilesCache, with get()
 * delegating to the create method.
 */
package com.jalvelin.juliet.app;

import android.content.res.Resources;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.photos.tiles.DefaultTiles;
import com.jalvelin.juliet.photos.tiles.DefaultTilesCache;

class MessagesModule$DefaultTilesProvider extends AbstractProvider {

	MessagesModule$DefaultTilesProvider(MessagesModule messagesmodule) {
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return createDefaultTiles();
	}

	/**
	 * The cache is resolved by type from the neighbouring provider, and a new DefaultTiles is made
	 * per call.
	 */
	public DefaultTiles createDefaultTiles() {
		return new DefaultTiles(getInstance(Resources.class), getInstance(DefaultTilesCache.class));
	}

	final MessagesModule module;
}
