package com.jalvelin.juliet.protocol.base;

/**
 * A batch run as separate calls, one after the other, through SingleMethodRunner.
 */
public class SimulatedBatchRunner implements BatchRunner {
    private final SingleMethodRunner singleMethodRunner;

    public SimulatedBatchRunner(SingleMethodRunner singleMethodRunner) {
        this.singleMethodRunner = singleMethodRunner;
    }

    @Override
    public void run(BatchOperation<?, ?>... operations) throws Exception {
        for (BatchOperation<?, ?> operation : operations) {
            operation.runWith(singleMethodRunner);
        }
    }
}
