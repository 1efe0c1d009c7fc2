package com.jalvelin.juliet.server;

import java.util.Set;

/**
 * The first stage of the chain: runs every OrcaServiceHandlerHook around the rest of the chain.
 * A failure of the chain still reaches the hooks, as its error result, and is then rethrown.
 */
public class PreProcessingServiceHandler implements Filter {
    private final Set<OrcaServiceHandlerHook> hooks;

    public PreProcessingServiceHandler(Set<OrcaServiceHandlerHook> hooks) {
        this.hooks = hooks;
    }

    @Override
    public OperationResult handle(OperationParams params, OrcaServiceHandler next) throws Exception {
        for (OrcaServiceHandlerHook hook : hooks) {
            hook.beforeHandling(params);
        }
        OperationResult result;
        try {
            result = next.handleOperation(params);
        } catch (Exception e) {
            afterHandling(params, OperationResult.ofErrorMessage(ErrorCodeUtil.fromThrowable(e), e.getMessage()));
            throw e;
        }
        afterHandling(params, result);
        return result;
    }

    private void afterHandling(OperationParams params, OperationResult result) {
        for (OrcaServiceHandlerHook hook : hooks) {
            hook.afterHandling(params, result);
        }
    }
}
