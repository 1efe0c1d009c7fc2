/*
 * Records analytics events as JSON arrays in per-user session log files on external storage, and
 * ends sessions once the app goes idle. The nested listener's lifecycle callbacks keep two sets of
 * started and resumed activities, log page views and post delayed idle checks on a Handler. All
 * events pass through enqueueEvent into an unbounded queue, which a thread started by init drains
 * into writeEvent. writeEvent opens, renames or closes the current file through ensureLogOpen, and
 * each close asks the periodic reporter to upload. Most methods lock this object, since the
 * callbacks and the writer thread share the session fields.
 */
package com.jalvelin.juliet.analytics;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.jalvelin.juliet.activity.AbstractFbActivityListener;
import com.jalvelin.juliet.activity.FbActivityish;
import com.jalvelin.juliet.app.INeedInit;
import com.jalvelin.juliet.common.diagnostics.LogFile;
import com.jalvelin.juliet.common.diagnostics.LogFileUtils;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.common.util.TimeConstants;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.users.User;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.codehaus.jackson.JsonNode;

public class AnalyticsLogger implements INeedInit {
    /**
     * Minimum time between attempts to open a new log file; until it passes, ensureLogOpen returns
     * without opening and the event being written is dropped.
     */
    private static final long MIN_LOG_REOPEN_INTERVAL_MS = 30 * TimeConstants.SECOND;

    // Delays before checking whether the session has ended.
    private static final long BACKGROUND_CHECK_DELAY_MS = 60 * TimeConstants.SECOND;
    private static final long VIEW_CHECK_DELAY_MS = 180 * TimeConstants.SECOND;

    // When a check fires, the session is over if more than this time has passed
    // since the app went to the background or since the last view closed.
    private static final long MAX_BACKGROUND_GAP_MS = 50 * TimeConstants.SECOND;
    /**
     * Each gap is 10 seconds shorter than its check delay, so a check that runs on time with
     * nothing reopened already exceeds it: a view closed at 0 s is checked at 180 s, and 180 s is
     * more than 170 s.
     */
    private static final long MAX_VIEW_GAP_MS = 170 * TimeConstants.SECOND;

    private static final SimpleDateFormat FILE_NAME_DATE_FORMAT =
            new SimpleDateFormat("yyyyMMdd-HHmmss");

    /**
     * File and writer of the open session log, both null when no log is open; currentSessionId is
     * the user ID the file was opened or renamed for, and stays null for a log opened before
     * login.
     */
    private File currentLogFile;
    private Writer logWriter;
    private String currentSessionId;
    private Date sessionStartDate;
    /**
     * Events written to the current file; zero means the opening bracket has not been written yet,
     * and above 1000 the event loop truncates the session.
     */
    private int eventCount;

    /**
     * lastOpenAttemptTime throttles reopening; logOpenedTime records when the current file was
     * opened.
     */
    private long lastOpenAttemptTime;
    private long logOpenedTime;

    /**
     * Time the last started activity stopped and time the last resumed activity paused, or -1 once
     * an activity has come back; endSessionIfIdle ignores a value of -1.
     */
    private long backgroundSinceTime;
    private long viewClosedTime;

    /**
     * Unbounded thread-safe hand-off from the callback threads to the writer thread, so offer
     * never blocks or fails here.
     */
    private LinkedBlockingQueue<AnalyticsEvent> eventQueue =
            new LinkedBlockingQueue<AnalyticsEvent>();

    /**
     * Activities between onStart and onStop, and between onResume and onPause; the sets ignore
     * duplicates, and an idle check is scheduled only when a removal empties a set.
     */
    private Set<FbActivityish> resumedActivities = Sets.newHashSet();
    private Set<FbActivityish> viewedActivities = Sets.newHashSet();
    private final Provider<User> userProvider;
    private final Provider<TriState> enabledProvider;
    final AnalyticsPeriodicReporter periodicReporter;
    private final Clock clock;

    private final MyActivityListener activityListener;
    /**
     * Created in the constructor, so delayed idle checks and upload requests run on the looper of
     * the thread that builds this logger.
     */
    private final Handler handler;

    public AnalyticsLogger(
            Provider<User> userProvider,
            Provider<TriState> enabledProvider,
            AnalyticsPeriodicReporter periodicReporter,
            Clock clock) {
        this.userProvider = userProvider;
        this.enabledProvider = enabledProvider;
        this.periodicReporter = periodicReporter;
        this.clock = clock;

        this.activityListener = new MyActivityListener();
        this.handler = new Handler();
    }

    @Override
    public void init() {
        // The event loop never returns, so it runs on its own thread named AnalyticsLogger.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runEventLoop();
            }
        }, "AnalyticsLogger").start();
    }

    private synchronized void addResumedActivity(FbActivityish activity) {
        resumedActivities.add(activity);
        // Setting -1 defuses any pending background check: when it fires, the background gap no
        // longer counts.
        backgroundSinceTime = -1;
    }

    private synchronized void addViewedActivity(FbActivityish activity) {
        String name = activity instanceof AnalyticsActivity ?
                ((AnalyticsActivity) activity).getAnalyticsName() : "unknown";
        // Activities that do not implement AnalyticsActivity are logged as view_unknown.
        logPageView("view_" + name);

        viewedActivities.add(activity);
        viewClosedTime = -1;
    }

    private synchronized void removeViewedActivity(FbActivityish activity) {
        // remove returns false for an activity that was never added, so an unmatched pause
        // schedules nothing.
        if (viewedActivities.remove(activity) && viewedActivities.isEmpty()) {
            // The close time goes both into the field and into the callback: the callback stamps
            // the session end with it, while the field lets a later resume defuse the check.
            // Example: closed at 0 s, reopened at 10 s, closed again at 100 s; the first check at
            // 180 s sees a gap of 80 s and ends nothing.
            final long now = viewClosedTime = clock.now();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    endSessionIfIdle(now);
                }
            }, VIEW_CHECK_DELAY_MS);
        }
    }

    final synchronized void removeResumedActivity(FbActivityish activity) {
        if (resumedActivities.remove(activity) && resumedActivities.isEmpty()) {
            // Same pattern with a 60-second delay and 50-second gap: stopped at 0 s and still
            // stopped at 60 s gives a 60-second gap, which ends the session.
            final long now = backgroundSinceTime = clock.now();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    endSessionIfIdle(now);
                }
            }, BACKGROUND_CHECK_DELAY_MS);
        }
    }

    /**
     * Logs a page view.
     *
     * @param event the name of the event
     */
    public synchronized void logPageView(String event) {
        // Extras are null here, so only lid, time and page are serialized.
        enqueueEvent(new MobilePageViewEvent(
                clock.now(), getCurrentUserId(),
                event, null));
    }

    /**
     * Logs a page view.
     *
     * @param event the name of the event
     * @param extra ability to pass in extra fields
     */
    public synchronized void logPageView(String event, Map<String, String> extra) {
        enqueueEvent(new MobilePageViewEvent(
                clock.now(), getCurrentUserId(),
                event, extra));
    }


    public MyActivityListener getActivityListener() {
        return activityListener;
    }

    /**
     * Either gap alone ends the session. The end event carries ts, the time the last activity
     * left, rather than the check time, and both markers are reset so another pending check emits
     * no second end event.
     */
    private synchronized void endSessionIfIdle(long ts) {
        long now = clock.now();

        boolean inactive =
                (backgroundSinceTime != -1 && (now - backgroundSinceTime) > MAX_BACKGROUND_GAP_MS)
                        ||
                        (viewClosedTime != -1 && (now - viewClosedTime) > MAX_VIEW_GAP_MS);
        if (inactive) {
            enqueueEvent(new SessionEndedEvent(ts, getCurrentUserId()));
            backgroundSinceTime = -1;
            viewClosedTime = -1;
        }
    }

    private synchronized void enqueueEvent(AnalyticsEvent event) {
        // Only an explicit NO drops the event; YES and UNSET both queue it.
        if (enabledProvider.get() != TriState.NO) {
            eventQueue.offer(event);
        }
    }

    private String getCurrentUserId() {
        User user = userProvider.get();
        return user != null ? user.getId() : null;
    }

    final void runEventLoop() {
        while (true) {
            try {
                // Waits up to 12 hours for an event; on timeout the event is null and only the
                // size check below runs.
                AnalyticsEvent event = eventQueue.poll(12 * 60 * 60, TimeUnit.SECONDS);

                if (event != null) {
                    writeEvent(event);
                }

                // After more than 1000 events in one file, this event closes the array and the
                // file, which resets eventCount, so the next event starts a new file once the
                // reopen interval allows. currentSessionId, the session's user ID, is passed as
                // the event's user ID, so no user change is seen.
                if (eventCount > 1000) {
                    writeEvent(new SessionTruncatedEvent(clock.now(), currentSessionId));
                }
            } catch (InterruptedException e) {
                // Ignore.
            }
        }
    }

    /**
     * Puts the log in the right state for this event. With a log open, it closes it when analytics
     * is NO, renames it when the first user ID arrives, or closes it when the user changes. Then,
     * with no log open and analytics not NO, it opens a new file unless the reopen interval blocks
     * it. An IOException clears the log fields, leaving logWriter null so writeEvent skips the
     * event.
     */
    private synchronized void ensureLogOpen(AnalyticsEvent event) {
        try {
            TriState enabled = enabledProvider.get();

            // If the log is open, close or rename it as needed.
            if (logWriter != null) {
                String eventUserId = event.getUserId();

                if (enabled == TriState.NO) {
                    // If analytics was turned off, close the file.
                    closeLogArray();
                } else if (currentSessionId == null && eventUserId != null) {
                    // If we finally know the user ID, add it to the file name
                    File directory = ensureLogDirectory();
                    // The new name reuses sessionStartDate, so only the user part of the name
                    // changes and the session goes on in the same file with the same event count.
                    File newFile = LogFileUtils.buildFile(directory, "analytics.log", eventUserId, sessionStartDate);
                    currentLogFile.renameTo(newFile);

                    currentLogFile = newFile;
                    currentSessionId = eventUserId;
                } else if (currentSessionId != null &&
                        !Objects.equal(currentSessionId, eventUserId)) {
                    // If the user has changed, start a new session.
                    closeLogArray();
                }
            }

            // If the log is closed, open, if needed.
            if (logWriter == null && enabled != TriState.NO) {
                // Also reached right after a close above, so a user change closes the old file and
                // opens the new user's file in the same call, subject to the throttle.
                long now = clock.now();

                // Don't hammer on the file system.
                if (now - lastOpenAttemptTime < MIN_LOG_REOPEN_INTERVAL_MS) {
                    // logWriter stays null, so writeEvent drops this event.
                    return;
                } else {
                    lastOpenAttemptTime = clock.now();
                }

                // The log name has the session start date in it.
                File directory = ensureLogDirectory();
                // currentSessionId is null here for an event from before login; the rename branch
                // adds the user ID later.
                sessionStartDate = new Date();
                currentSessionId = event.getUserId();
                currentLogFile = LogFileUtils.buildFile(
                        directory,
                        "analytics.log",
                        currentSessionId,
                        sessionStartDate);
                // Buffered with 4096 characters, so events reach disk only when the buffer fills
                // or the file is closed.
                logWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(currentLogFile),
                        "UTF-8"), 4096);
                eventCount = 0;
                logOpenedTime = now;

                BLog.debug("orca:AnalyticsLogger", "Opened log.");
            }
        } catch (IOException e) {
            currentLogFile = null;
            logWriter = null;
            currentSessionId = null;
            eventCount = 0;
        }
    }

    private File ensureLogDirectory() throws IOException {
        File directory = getLogDirectory();

        // .nomedia is the Android marker that keeps the media scanner out of a directory; it is
        // created only when the directory itself is new.
        if (!directory.exists()) {
            directory.mkdirs();

            File noMediaFile = new File(directory, ".nomedia");
            noMediaFile.createNewFile();
        }

        return directory;
    }

    private File getLogDirectory() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Fixed location under primary external storage; getLogFiles lists the same path.
        return new File(externalStorageDirectory, "/Android/data/com.jalvelin.juliet/files/diagnostics/");
    }

    /**
     * Finds any of the app's log files. WARNING: This is a synchronized method
     * <b>and</b> does disk I/O.
     *
     * @return the log files.
     */
    public synchronized List<LogFile> getLogFiles() {
        List<LogFile> results;
        File directory = getLogDirectory();

        if (!directory.exists()) {
            results = Collections.emptyList();
        } else {
            long now = clock.now();
            File[] files = directory.listFiles();
            results = Lists.newArrayListWithCapacity(files.length);

            for (File file : files) {
                // The file still being written is skipped, so an unfinished JSON array is never
                // returned.
                if (file.equals(currentLogFile) ||
                        !file.getName().contains("analytics.log")) {
                    // Not a log file.
                    continue;
                }

                // Files that fail to parse, or whose date is more than 43200000 ms before now, are
                // deleted during this listing: a file dated 13 hours ago is removed, one dated 11
                // hours ago is returned.
                LogFile logFile = LogFileUtils.parseLogFile(file);
                // Discard unparseable log files and those more than 12 hours old,
                // deleting them off disk in the process.
                if (logFile != null && (now - logFile.getDate().getTime()) <= 43200000L) {
                    results.add(logFile);
                } else {
                    file.delete();
                }
            }
        }

        return results;
    }

    /**
     * Appends the event as one element of the file's JSON array: three events give
     * [\n{a},\n{b},\n{c}, and a session end or truncation event adds \n]\n and closes the file.
     */
    public synchronized void writeEvent(AnalyticsEvent event) {
        try {
            ensureLogOpen(event);

            if (logWriter != null) {
                JsonNode eventNode = event.toJson();

                if (BLog.isLoggable(Log.VERBOSE)) {
                    BLog.verbose("orca:AnalyticsLogger", eventNode.toString());
                }

                // Write some JSON syntax separators to the file.
                if (eventCount == 0) {
                    logWriter.write("[\n");
                } else {
                    logWriter.write(",\n");
                }

                logWriter.write(eventNode.toString());

                eventCount += 1;

                // Besides closeLogArray, only these two event types close a file from here.
                if (event instanceof SessionEndedEvent || event instanceof SessionTruncatedEvent) {
                    logWriter.write("\n]\n");
                    closeLogFile();
                }
            }
        } catch (Throwable t) {
            // The writer is closed and cleared without the closing bracket or an upload request;
            // eventCount is reset when the next file opens.
            try {
                if (logWriter != null) {
                    logWriter.close();
                }
            } catch (IOException e) {
                // Ignore.
            }
            currentLogFile = null;
            logWriter = null;
        }
    }

    /**
     * The array is closed only if something was written: with eventCount 0 no opening bracket
     * exists, so the file is closed empty.
     */
    private void closeLogArray() {
        try {
            if (logWriter != null && eventCount > 0) {
                logWriter.write("\n]\n");
            }
        } catch (IOException e) {
            // Ignore.
        }
        closeLogFile();
    }

    /**
     * Requests an upload after every close, run on the handler's thread rather than the writer
     * thread; the finally block resets the session fields even if close throws.
     */
    private void closeLogFile() {
        try {
            if (logWriter != null) {
                logWriter.close();
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    periodicReporter.requestUpload();
                }
            });
        } catch (Throwable t) {
            // Ignore.
        } finally {
            currentLogFile = null;
            logWriter = null;
            currentSessionId = null;
            eventCount = 0;
        }
    }

    /**
     * Start and stop track foreground presence, resume and pause track visible views. Each
     * callback casts to FbActivityish, so every activity it receives must implement it or a
     * ClassCastException is thrown.
     */
    public class MyActivityListener extends AbstractFbActivityListener {
        @Override
        public void onStart(Activity activity) {
            addResumedActivity((FbActivityish) activity);
        }

        @Override
        public void onResume(Activity activity) {
            addViewedActivity((FbActivityish) activity);
        }

        @Override
        public void onPause(Activity activity) {
            removeViewedActivity((FbActivityish) activity);
        }

        @Override
        public void onStop(Activity activity) {
            removeResumedActivity((FbActivityish) activity);
        }
    }

}
