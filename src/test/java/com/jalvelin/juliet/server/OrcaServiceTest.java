/*
 * Checks how OrcaServiceOperation queues work in the app's OrcaService. Operations reach the
 * server one at a time in order, a refusal comes back as a ServiceException, a finished operation
 * can't be started again unless it is reset or reusable, and reset drops the answer of one still
 * running. signIn wraps the server's push.register handler so that each token is recorded before
 * the real handler runs. A token named "slow" blocks until slowRelease is counted down, which lets
 * a test hold one operation in flight. Outcome counts completions so that waitFor can poll for
 * them.
 */
package com.jalvelin.juliet.server;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.google.common.util.concurrent.Uninterruptibles;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.ApiCall;

/**
 * Operations as the running app queues them in its OrcaService, signed in as Ann. register_push
 * stands for an operation that always reaches the server: the server notes each token it is given
 * and holds the one named "slow" until the test lets it go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class OrcaServiceTest {
    private final RunningApp app = RunningApp.get();
    /** The tokens that reached the server, in order. */
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<String>());
    /**
     * JUnit makes a new instance for each test, so every test starts with the slow request held.
     */
    private final CountDownLatch slowRelease = new CountDownLatch(1);

    @Before
    public void signIn() throws Exception {
        app.signIn("ann@example.com", "Ann Ay");
        // The wrapper forwards to the value that register returns once the token is recorded. The
        // one-element array lets the lambda read that value even though it is assigned only after
        // the lambda is created.
        ApiCall[] real = new ApiCall[1];
        real[0] = app.server.register("push.register", (account, params) -> {
            tokens.add(params.get("token"));
            if ("slow".equals(params.get("token"))) {
                // This blocks the server's request thread, not the test thread, until the test
                // counts the latch down.
                Uninterruptibles.awaitUninterruptibly(slowRelease);
            }
            return real[0].call(account, params);
        });
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    /** Records the outcome of each completion of the operation. */
    private static class Outcome implements OrcaServiceOperation.OnCompletedListener {
        /**
         * These fields are set in callbacks that run when waitFor idles the main looper on the
         * test thread, so plain fields are enough.
         */
        OperationResult result;
        ServiceException exception;
        int count;

        @Override
        public void onSucceeded(OperationResult result) {
            this.result = result;
            count++;
        }

        @Override
        public void onFailed(ServiceException exception) {
            this.exception = exception;
            count++;
        }
    }

    private OrcaServiceOperation newOperation(Outcome outcome) {
        OrcaServiceOperation operation = app.get(OrcaServiceOperation.class);
        operation.setOnCompletedListener(outcome);
        return operation;
    }

    private static Bundle token(String token) {
        Bundle bundle = new Bundle();
        // register_push takes the push type together with the token, which is what the server
        // wrapper reads back as "token".
        bundle.putString("type", "c2dm");
        bundle.putString("token", token);
        return bundle;
    }

    @Test
    public void operationsReachTheServerOneAtATimeInTheOrderQueued() throws Exception {
        Outcome slow = new Outcome();
        Outcome fast = new Outcome();
        newOperation(slow).start("register_push", token("slow"));
        newOperation(fast).start("register_push", token("fast"));
        waitFor(() -> tokens.contains("slow"));
        // Once "slow" has reached the server, the sleep gives the second operation time to reach
        // it too. The list still holding only "slow" shows that the second waits behind the first.
        Thread.sleep(300);
        assertEquals(Arrays.asList("slow"), tokens);

        slowRelease.countDown();
        // After the release both complete, and the tokens show the server saw them in the order
        // they were queued.
        waitFor(() -> slow.count == 1 && fast.count == 1);
        assertEquals(Arrays.asList("slow", "fast"), tokens);
    }

    @Test
    public void aRefusedOperationFailsWithTheServersErrorAndMessage() throws Exception {
        Outcome outcome = new Outcome();
        Bundle params = new Bundle();
        // No message m.none exists on the server, so fetch_message is refused. The error code and
        // the message text come from the server's answer.
        params.putString("messageId", "m.none");
        newOperation(outcome).start("fetch_message", params);

        waitFor(() -> outcome.count == 1);
        assertNull(outcome.result);
        assertEquals(ErrorCode.API_ERROR, outcome.exception.getErrorCode());
        assertEquals("no message m.none", outcome.exception.getMessage());
    }

    @Test
    public void completedOperationStartsAgainOnlyAfterResetOrWhenReusable() throws Exception {
        Outcome outcome = new Outcome();
        OrcaServiceOperation operation = newOperation(outcome);
        operation.start("register_push", token("1"));
        waitFor(() -> outcome.count == 1);
        try {
            // Starting an operation that has already completed throws IllegalStateException.
            operation.start("register_push", token("2"));
            fail();
        } catch (IllegalStateException expected) {
        }
        // reset puts the operation back into a state where start is allowed again.
        operation.reset();
        operation.start("register_push", token("2"));
        waitFor(() -> outcome.count == 2);

        Outcome reusableOutcome = new Outcome();
        OrcaServiceOperation reusable = newOperation(reusableOutcome);
        reusable.setReusable(true);
        reusable.start("register_push", token("3"));
        waitFor(() -> reusableOutcome.count == 1);
        // A reusable operation returns to INIT on its own after completing, so it can be started
        // again without reset.
        assertEquals(OrcaServiceOperation.State.INIT, reusable.getState());
        reusable.start("register_push", token("4"));
        waitFor(() -> reusableOutcome.count == 2);
        assertEquals(Arrays.asList("1", "2", "3", "4"), tokens);
    }

    @Test
    public void resetDropsTheResultOfARunningOperation() throws Exception {
        Outcome outcome = new Outcome();
        OrcaServiceOperation operation = newOperation(outcome);
        operation.start("register_push", token("slow"));
        waitFor(() -> tokens.contains("slow"));
        // reset is called while the request is still blocked on the server, before any answer
        // exists.
        operation.reset();
        slowRelease.countDown();
        Outcome next = new Outcome();
        // Because operations run one at a time, this one completing means the first has answered.
        // A count of 0 then shows that answer was dropped.
        newOperation(next).start("register_push", token("next")); // runs once the first has answered
        waitFor(() -> next.count == 1);
        assertEquals(0, outcome.count);
        assertEquals(OrcaServiceOperation.State.INIT, operation.getState());
    }
}
