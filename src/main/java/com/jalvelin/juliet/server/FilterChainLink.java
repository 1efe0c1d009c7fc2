/*
 * Adapts a Filter to the OrcaServiceHandler interface: each operation goes to the filter together
 * with the next handler in the chain, and the filter's return value becomes the result.
 */
package com.jalvelin.juliet.server;

public class FilterChainLink implements OrcaServiceHandler {
    private final Filter filter;
    private final OrcaServiceHandler next;

    public FilterChainLink(Filter filter, OrcaServiceHandler next) {
        this.filter = filter;
        this.next = next;
    }

    @Override
    public OperationResult handleOperation(OperationParams p) throws Exception {
        return filter.handle(p, next);
    }
}
