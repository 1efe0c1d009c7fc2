/*
 * Maps a throwable to an ErrorCode for reporting.
 */
package com.jalvelin.juliet.server;

import com.jalvelin.juliet.common.http.ProtocolExceptions;

public class ErrorCodeUtil {
	
	/**
	 * Checks run in order and the first match wins, so the authentication check must come before
	 * the generic 400 check; a throwable matching none of them becomes OTHER.
	 */
	public static ErrorCode fromThrowable(Throwable throwable) {
		if (ProtocolExceptions.isAuthenticationError(throwable)) {
			return ErrorCode.HTTP_400_AUTHENTICATION;
		}
		if (ProtocolExceptions.isHttp400Error(throwable)) {
			return ErrorCode.HTTP_400_OTHER;
		}
		if (ProtocolExceptions.isHttp500Error(throwable)) {
			return ErrorCode.HTTP_500_CLASS;
		}
		if (throwable instanceof ApiException) {
			return ErrorCode.API_ERROR;
		}
		if (ProtocolExceptions.isConnectionFailure(throwable)) {
			return ErrorCode.CONNECTION_FAILURE;
		}
		return ErrorCode.OTHER;
	}
}
