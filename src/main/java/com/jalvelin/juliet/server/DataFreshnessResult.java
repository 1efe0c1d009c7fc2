/*
 * Where a result's data came from; BaseResult stores and parcels it.
 */
package com.jalvelin.juliet.server;

public enum DataFreshnessResult {
	FROM_SERVER,
	FROM_CACHE_UP_TO_DATE,
	FROM_CACHE_STALE,
	NO_DATA;
}
