package com.jalvelin.juliet.server;

/**
 * Categories a failed operation is reported under. ErrorCodeUtil can return all but NO_ERROR and
 * the two service codes.
 */
public enum ErrorCode {
	/**
	 * Operation Succeeded.
	 *
	 */
	NO_ERROR,
	
	API_ERROR,
	
	// HTTP STATUS CODES
	
	HTTP_400_AUTHENTICATION,

	/**
	 * http status code 400 that is not an auth error.
	 *
	 */
	HTTP_400_OTHER,

	HTTP_500_CLASS,
	
	CONNECTION_FAILURE,
	

	
	// Service Exception errors

	ORCA_SERVICE_UNKNOWN_OPERATION,

	ORCA_SERVICE_IPC_FAILURE,
	

	OTHER;
}
