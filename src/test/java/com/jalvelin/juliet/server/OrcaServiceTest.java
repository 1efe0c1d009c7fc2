package com.jalvelin.juliet.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.location.LocationAsyncTask;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.location.LocationResult;
import com.jalvelin.juliet.location.LocationServiceHandler;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Operations go from OrcaServiceOperation through the real OrcaService, whose handler a small test
 * module binds: PreProcessingServiceHandler with a recording hook, then a test handler.
 */
@RunWith(RobolectricTestRunner.class)
public class OrcaServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** What the hooks and the handler saw, in order. */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final CountDownLatch slowRelease = new CountDownLatch(1);
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final LocationServiceHandler locationHandler = new LocationServiceHandler(new Provider<LocationAsyncTask>() {
        @Override
        public LocationAsyncTask get() {
            return new LocationAsyncTask(app, locationManager, new LocationCache());
        }
    });
    private ServiceController<OrcaService> controller;

    public static class RecordingQueueHook implements OrcaServiceQueueHook {
        final List<String> events;

        RecordingQueueHook(List<String> events) {
            this.events = events;
        }

        @Override
        public void onOperationQueued(Operation operation) {
            events.add("queued " + operation.getOperationName());
        }

        @Override
        public void onQueueEmpty() {
            events.add("empty");
        }
    }

    private final OrcaServiceHandler testHandler = new OrcaServiceHandler() {
        @Override
        public OperationResult handleOperation(OperationParams params) throws Exception {
            String name = params.getOperationName();
            events.add("handle " + name);
            if (name.equals("fail")) {
                throw new ApiException(100, "bad thread id");
            } else if (name.equals("slow")) {
                slowRelease.await();
            } else if (name.equals("get_device_location")) {
                return locationHandler.handleOperation(params);
            }
            return OperationResult.ofText(name + ":" + params.getExtras().getString("q"));
        }
    };

    private final OrcaServiceHandlerHook handlerHook = new AbstractOrcaServiceHandlerHook() {
        @Override
        public void beforeHandling(OperationParams params) {
            events.add("before " + params.getOperationName());
        }

        @Override
        public void afterHandling(OperationParams params, OperationResult result) {
            events.add("after " + params.getOperationName() + " " + result.getErrorCode());
        }
    };

    @Before
    public void setUp() {
        FbInjector.create(app, new AbstractModule() {
            @Override
            protected void configure() {
                bind(OrcaServiceHandler.class).toInstance(new FilterChainLink(
                        new PreProcessingServiceHandler(ImmutableSet.of(handlerHook)), testHandler));
                bind(OrcaServiceQueueManager.class).toInstance(new OrcaServiceQueueManager(app));
                bind(RecordingQueueHook.class).toInstance(new RecordingQueueHook(events));
                bindMulti(OrcaServiceQueueHook.class).add(RecordingQueueHook.class);
            }
        });
        controller = Robolectric.buildService(OrcaService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OrcaService.class), controller.get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Records the outcome of each completion of the operation. */
    private static class Outcome implements OrcaServiceOperation.OnCompletedListener {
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
        OrcaServiceOperation operation = new OrcaServiceOperation(app, OrcaService.class, new AndroidThreadUtil());
        operation.setOnCompletedListener(outcome);
        return operation;
    }

    private static Bundle query(String q) {
        Bundle bundle = new Bundle();
        bundle.putString("q", q);
        return bundle;
    }

    /** Runs the main looper until the outcome has count completions. */
    private static void awaitCompletions(Outcome outcome, int count) throws InterruptedException {
        for (int i = 0; i < 500 && outcome.count < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, outcome.count);
    }

    /** Runs the main looper until the event has happened. */
    private void awaitEvent(String event) throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(event, events.contains(event));
    }

    @Test
    public void operationReachesItsHandlerThroughTheHooksAndItsResultComesBack() throws Exception {
        Outcome outcome = new Outcome();
        OrcaServiceOperation operation = newOperation(outcome);
        operation.start("fetch", query("42"));
        assertEquals(OrcaServiceOperation.State.READY_TO_QUEUE, operation.getState());

        awaitCompletions(outcome, 1);
        assertEquals("fetch:42", outcome.result.getText());
        assertNull(outcome.exception);
        assertEquals(OrcaServiceOperation.State.COMPLETED, operation.getState());
        awaitEvent("empty");
        assertEquals(Arrays.asList("queued fetch", "before fetch", "handle fetch", "after fetch NO_ERROR", "empty"), events);
    }

    @Test
    public void handlerFailureComesBackAsServiceExceptionAndReachesTheHooksAsItsError() throws Exception {
        Outcome outcome = new Outcome();
        newOperation(outcome).start("fail", new Bundle());

        awaitCompletions(outcome, 1);
        assertNull(outcome.result);
        assertEquals(ErrorCode.API_ERROR, outcome.exception.getErrorCode());
        assertEquals("bad thread id", outcome.exception.getMessage());
        assertEquals("after fail API_ERROR", events.get(3));
    }

    @Test
    public void queueIsEmptyOnlyOnceEveryQueuedOperationIsAnswered() throws Exception {
        Outcome slow = new Outcome();
        Outcome fast = new Outcome();
        newOperation(slow).start("slow", query("a"));
        newOperation(fast).start("fast", query("b"));
        awaitEvent("handle slow");
        awaitEvent("queued fast");
        assertFalse(events.contains("handle fast"));
        assertFalse(events.contains("empty"));

        slowRelease.countDown();
        awaitCompletions(fast, 1);
        awaitCompletions(slow, 1);
        assertEquals("fast:b", fast.result.getText());
        awaitEvent("empty");
        assertEquals(1, Collections.frequency(events, "empty"));
        assertEquals("empty", events.get(events.size() - 1));
    }

    @Test
    public void deviceLocationAnswersLaterWithTheFirstAccurateFixWhileTheQueueWaitsForIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Bundle bundle = new Bundle();
        bundle.putParcelable("getDeviceLocationParams",
                GetDeviceLocationParams.newBuilder().setIntervalMillis(60000).setPriority(100).setHighAccuracy(false).build());
        Outcome outcome = new Outcome();
        newOperation(outcome).start("get_device_location", bundle);
        awaitEvent("after get_device_location NO_ERROR");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, outcome.count);
        assertFalse(events.contains("empty"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        awaitCompletions(outcome, 1);
        LocationResult result = outcome.result.getResult();
        assertEquals(48.85, result.getLocation().getLatitude(), 0);
        awaitEvent("empty");
    }

    @Test
    public void completedOperationStartsAgainOnlyAfterResetOrWhenReusable() throws Exception {
        Outcome outcome = new Outcome();
        OrcaServiceOperation operation = newOperation(outcome);
        operation.start("fetch", query("1"));
        awaitCompletions(outcome, 1);
        try {
            operation.start("fetch", query("2"));
            fail();
        } catch (IllegalStateException expected) {
        }
        operation.reset();
        operation.start("fetch", query("2"));
        awaitCompletions(outcome, 2);
        assertEquals("fetch:2", outcome.result.getText());

        Outcome reusableOutcome = new Outcome();
        OrcaServiceOperation reusable = newOperation(reusableOutcome);
        reusable.setReusable(true);
        reusable.start("fetch", query("3"));
        awaitCompletions(reusableOutcome, 1);
        assertEquals(OrcaServiceOperation.State.INIT, reusable.getState());
        reusable.start("fetch", query("4"));
        awaitCompletions(reusableOutcome, 2);
        assertEquals("fetch:4", reusableOutcome.result.getText());
    }

    @Test
    public void resetDropsTheResultOfARunningOperation() throws Exception {
        Outcome outcome = new Outcome();
        OrcaServiceOperation operation = newOperation(outcome);
        operation.start("slow", query("a"));
        awaitEvent("handle slow");
        operation.reset();
        slowRelease.countDown();
        awaitEvent("empty");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, outcome.count);
        assertEquals(OrcaServiceOperation.State.INIT, operation.getState());
    }

    @Test
    public void broadcasterReachesTheAppsReceivers() {
        final List<Intent> received = new ArrayList<Intent>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.jalvelin.juliet.ACTION_THREAD_UPDATED_FOR_UI"));
        new OrcaActivityBroadcaster(app).broadcast(new Intent("com.jalvelin.juliet.ACTION_THREAD_UPDATED_FOR_UI"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertNotNull(received.get(0).getPackage());
    }
}
