/*
 * Lets an exception expose extra Parcelable data through getExtraData.
 */
package com.jalvelin.juliet.server;

import android.os.Parcelable;

public interface ExceptionWithExtraData {
	Parcelable getExtraData();
}
