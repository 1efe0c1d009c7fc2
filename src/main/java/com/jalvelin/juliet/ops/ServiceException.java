package com.jalvelin.juliet.ops;

import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.OperationResult;

/**
 * An operation of OrcaService that failed, with the error result it failed with.
 */
public class ServiceException extends Exception {
    private final OperationResult result;

    public ServiceException(OperationResult result) {
        super(result.getErrorMessage());
        this.result = result;
    }

    public ErrorCode getErrorCode() {
        return result.getErrorCode();
    }
}
