/*
 * Freshness choices a fetch request carries, such as CHECK_SERVER_FOR_NEW_DATA.
 */
package com.jalvelin.juliet.server;

public enum DataFreshnessParam {

	PREFER_CACHE_IF_UP_TO_DATE,

	CHECK_SERVER_FOR_NEW_DATA,

	DO_NOT_CHECK_SERVER,

	STALE_DATA_OKAY;
}
