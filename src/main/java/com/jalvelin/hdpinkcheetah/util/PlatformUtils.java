/*
 * Platform checks: a storage-availability result cached after the first call, a storage
 * initializer that runs only when that check fails, and a market check.
 */
package com.jalvelin.hdpinkcheetah.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.jalvelin.hdpinkcheetah.platform.PlatformStorage;

import java.util.List;

public final class PlatformUtils {
	private static boolean storageAvailable;
	private static boolean initialized=false;

	public static synchronized boolean isStorageAvailable(Context context) {
		if(initialized) {
			return storageAvailable;
		}

		// Any exception from the check leaves false, and that false is cached too.
		storageAvailable=false;
		try {
			storageAvailable=PlatformStorage.isAvailable(context);
		}
		catch(Exception e) {
			// Ignore
		}
		initialized=true;

		return (storageAvailable);
	}

	public static void ensureStorage(Context context) {
		if(!isStorageAvailable(context)) {
			try {
				// The cached result is not refreshed after this call, and any throwable is
				// swallowed.
				PlatformStorage.initialize(context);
			}
			catch(Throwable t) {
				// Ignore
			}
		}
	}
	
	public static boolean isMarketAvailable(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
			
			if (accounts == null || accounts.length < 1)
				return false;
			
			Intent marketIntent = new Intent();
		    marketIntent.setAction(Intent.ACTION_VIEW);
		    marketIntent.setData(Uri.parse("market://search?q=foo"));
		    
		    List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(marketIntent, 0);
		    
		    return matches != null && matches.size() >= 1;
		} else {
			return false;
		}
	}
}
