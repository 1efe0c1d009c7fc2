/*
 * Runs tap-to-focus and shutter autofocus for a camera preview as a state machine of idle,
 * focusing, focusing-then-snap, success and fail. Call setParameters before initialize, which also
 * inverts the driver-to-view matrix; until then the shutter, touch, indicator and clear-area
 * methods return early. Touches move the focus area view and record one Camera.Area in driver
 * coordinates, shutter presses start focusing, and onAutoFocusComplete records success or fail,
 * each step refreshing the indicator. The Listener is told when focus starts or is cancelled and
 * decides whether state may reset, and handler message 0 cancels focus after a three-second delay.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvelin.hdpinkcheetah.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes care of camera focus-related logic.
 */
public class FocusManager {

    // States of focus UX and modes.
    private static final int FOCUS_STATE_IDLE = 0;
    private static final int FOCUS_STATE_FOCUSING = 1;
    /**
     * Focus was still running when the shutter was released. On completion the state becomes
     * success or fail and resetIfAllowed runs.
     */
    private static final int FOCUS_STATE_FOCUSING_SNAP_ON_FINISH = 2;
    private static final int FOCUS_STATE_SUCCESS = 3;
    private static final int FOCUS_STATE_FAIL = 4;

    // State of focus UX.
    private int state = FOCUS_STATE_IDLE;

    // Focus modes.
    private String[] focusModeCandidates;
    /**
     * Last mode chosen by getFocusMode. updateIndicator reads it to keep the indicator shown in
     * continuous-picture mode.
     */
    private String focusMode;
    /**
     * When non-null, getFocusMode returns this unchanged.
     */
    private String focusModeOverride;
    /**
     * Null means no touched area. A non-null list makes getFocusMode prefer auto and keeps the
     * indicator shown while idle.
     */
    private List<Camera.Area> focusAreas;
    private List<Camera.Area> meteringAreas;
    /**
     * Positioned through RelativeLayout margins, so its layout parameters must be
     * RelativeLayout.LayoutParams.
     */
    private View focusArea;
    private View previewView;
    private FocusIndicatorView focusIndicator;

    private boolean focusLocked = false; // Set once the shutter has been pressed.

    private boolean initialized;
    private boolean autoFocusSupported;

    /**
     * Called on focus start and cancel, and asked whether state may reset. It must be set by
     * initialize before any shutter or touch event.
     */
    Listener listener;

    private Matrix focusMatrix; // Maps view coordinates to camera driver coordinates.
    private Parameters parameters;
    /**
     * Message 0 on this handler calls cancelAutoFocus.
     */
    private Handler handler;

    /**
     * Candidates are tried in array order by getFocusMode, so put the preferred modes first.
     */
    public FocusManager(String[] focusCandidates) {

        focusModeCandidates = focusCandidates;
        handler = new MainHandler(this);
        focusMatrix = new Matrix();
    }

    public void setParameters(Camera.Parameters params) {

        parameters = params;
        // autoFocusSupported is computed only here, so this must run before initialize and again
        // whenever the parameters change.
        autoFocusSupported = containsMode(Parameters.FOCUS_MODE_AUTO, parameters.getSupportedFocusModes());
    }

    public void initialize(View focusAreaView, View previewAreaView, Listener listener, boolean mirror,
            int displayOrientation) {

        this.focusArea = focusAreaView;
        this.focusIndicator = (FocusIndicatorView) focusAreaView.findViewById(R.id.click_focus_region);
        this.previewView = previewAreaView;
        this.listener = listener;

        Matrix matrix = new Matrix();

        // The preview size is read now, so the preview must already be laid out. With a zero size
        // the matrix is singular, invert returns false and focusMatrix keeps its previous value.
        MediaUtil.prepareMatrix(matrix, mirror, displayOrientation, previewView.getWidth(), previewView.getHeight());

        matrix.invert(focusMatrix);

        // Without parameters the manager stays uninitialized, and every guarded method keeps
        // returning early.
        if (parameters != null)
            initialized = true;
        else
            Log.e("FocusManager", "mParameters is not initialized.");
    }

    public void onShutterPressed() {
        if (!initialized)
            return;

        if (!focusLocked) {
            focusLocked = true;
        }

        // Focus starts only from idle and only in a mode that is not infinity, fixed or EDOF.
        if (isFocusAdjustable() && (state == FOCUS_STATE_IDLE)) {
            startAutoFocus();
        }
    }

    public void onShutterReleased() {
        if (!initialized)
            return;

        if ((isFocusAdjustable()) && (state != FOCUS_STATE_SUCCESS) && (state != FOCUS_STATE_FAIL)) {

            // For example, press starts focusing and release comes before completion; the picture
            // is then taken when focus finishes.
            if (state == FOCUS_STATE_FOCUSING) {
                // Keep focusing.  Take the picture once focus finishes.
                state = FOCUS_STATE_FOCUSING_SNAP_ON_FINISH;
            } else if (state == FOCUS_STATE_IDLE) {
                resetIfAllowed();
            }
        } else {
            // Reached after success or fail, or in a non-adjustable mode. The listener decides
            // whether to return to idle.
            resetIfAllowed();
        }
    }

    public void onAutoFocusComplete(boolean success) {

        if (state == FOCUS_STATE_FOCUSING_SNAP_ON_FINISH) {

            if (success) {
                state = FOCUS_STATE_SUCCESS;
            } else {
                state = FOCUS_STATE_FAIL;
            }

            updateIndicator();
            resetIfAllowed();

        } else if (state == FOCUS_STATE_FOCUSING) {
            if (success) {
                state = FOCUS_STATE_SUCCESS;
                if (!Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(focusMode)) {
                }
            } else {
                state = FOCUS_STATE_FAIL;
            }

            updateIndicator();

            // A touched area leaves the result shown for three seconds before the handler cancels.
            // Shutter-started focus with no area stays at success or fail until reset.
            if (focusAreas != null) {
                // Focus indicator should linger for a bit.
                handler.sendEmptyMessageDelayed(0, 3000);
            }

        } else if (state == FOCUS_STATE_IDLE) {
            // Nothing to do.
        }
    }

    public boolean onTouchEvent(MotionEvent event) {

        // Touches are ignored, returning false, while a snap is waiting on focus.
        if (initialized && (state != FOCUS_STATE_FOCUSING_SNAP_ON_FINISH)) {

            // Cancel autofocus.
            if (state == FOCUS_STATE_FOCUSING || state == FOCUS_STATE_SUCCESS || state == FOCUS_STATE_FAIL) {
                cancelAutoFocus();
            }

            // Initialize variables.
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());
            int focusWidth = focusArea.getWidth();
            int focusHeight = focusArea.getHeight();
            int previewWidth = previewView.getWidth();
            int previewHeight = previewView.getHeight();

            // Position the focus area around the touch point.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) focusArea.getLayoutParams();

            // Keeps the area inside the preview. For example, with a 1000 px preview, a 200 px
            // area and touch x 950, 850 is clamped to 800.
            int left = MediaUtil.clamp((x - focusWidth / 2), 0, (previewWidth - focusWidth));
            int top = MediaUtil.clamp((y - focusHeight / 2), 0, (previewHeight - focusHeight));
            params.setMargins(left, top, 0, 0);

            // Map the area into driver coordinates and record it as the focus area.
            RectF rectF = new RectF(left, top, left + focusWidth, top + focusHeight);
            // The inverted matrix turns view pixels into driver coordinates in the -1000 to 1000
            // range.
            focusMatrix.mapRect(rectF);
            Rect rect = new Rect();
            rectF.round(rect);
            focusAreas = new ArrayList<Camera.Area>();
            focusAreas.add(new Camera.Area(rect, 1));

            // Disable "center" rule because we no longer want to put it in the center.
            params.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
            // Needed for the new margins and the removed centre rule to take effect.
            focusArea.requestLayout();

            // Only a lifted finger starts focusing. Downs and moves just move the indicator, and
            // removing message 0 first leaves a single pending three-second cancel.
            if (autoFocusSupported && event.getAction() == MotionEvent.ACTION_UP) {
                startAutoFocus();
            } else { // Just show the indicator in all other cases.
                updateIndicator();

                // Cancel the focus in 3 seconds.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 3000);
            }

            return true;
        }
        return false;
    }

    /**
     * Unlike reset, this leaves the focus area and the indicator untouched.
     */
    public void resetState() {
        state = FOCUS_STATE_IDLE;
    }

    public void reset() {

        state = FOCUS_STATE_IDLE;
        clearFocusArea();
        updateIndicator();
    }

    private void startAutoFocus() {
        Log.v("FocusManager", "Start autofocus.");
        listener.onAutoFocusStart();
        state = FOCUS_STATE_FOCUSING;
        updateIndicator();
        // Drops any pending timed cancel so it cannot abort this focus run.
        handler.removeMessages(0);
    }

    /**
     * Also called by MainHandler when the three-second timer fires.
     */
    final void cancelAutoFocus() {
        Log.v("FocusManager", "Cancel autofocus.");

        clearFocusArea();
        listener.onAutoFocusCancel();
        state = FOCUS_STATE_IDLE;
        updateIndicator();
        handler.removeMessages(0);
    }

    private void resetIfAllowed() {

        // If the listener refuses, the state and any pending cancel stay as they are.
        if (listener.canReset()) {
            state = FOCUS_STATE_IDLE;
            handler.removeMessages(0);
        }
    }

    /**
     * Chooses, in order: the override; auto when an area was touched and auto is supported; the
     * first supported candidate; then auto; then the mode already in the parameters. For example,
     * with candidates {continuous-picture, auto} and supported {auto, fixed}, no area gives auto.
     */
    public String getFocusMode() {

        if (focusModeOverride != null)
            return focusModeOverride;

        List<String> supportedFocusModes = parameters.getSupportedFocusModes();

        if (autoFocusSupported && (focusAreas != null)) {

            focusMode = Parameters.FOCUS_MODE_AUTO;

        } else {

            focusMode = null;

            // Select the first supported mode from the candidate list.
            for (int i = 0; i < focusModeCandidates.length; i++) {

                String currentMode = focusModeCandidates[i];

                if (containsMode(currentMode, supportedFocusModes)) {
                    focusMode = currentMode;
                    break;
                }
            }
        }

        // Also covers focusMode being null when no candidate matched.
        if (!containsMode(focusMode, supportedFocusModes)) {
            // The current focus mode is not supported. Fall back to auto.
            if (containsMode(Parameters.FOCUS_MODE_AUTO, parameters.getSupportedFocusModes())) {
                focusMode = Parameters.FOCUS_MODE_AUTO;
            } else {
                focusMode = parameters.getFocusMode();
            }
        }

        return focusMode;
    }

    public void updateIndicator() {
        if (!initialized)
            return;

        // Update the focus indicator.

        // Size the indicator to 1/4 of the smaller preview dimension
        int shorterDim = Math.min(previewView.getWidth(), previewView.getHeight());
        // For example, a 1280x720 preview gives a 180 px square indicator.
        int sizeIndicator = shorterDim / 4;

        ViewGroup.LayoutParams lp = focusIndicator.getLayoutParams();
        lp.width = sizeIndicator;
        lp.height = sizeIndicator;

        FocusIndicator indicator = focusIndicator;

        if (state == FOCUS_STATE_IDLE) {

            if (focusAreas == null) {

                // Clears only the drawable; visibility is left as it was.
                indicator.clearBackground();

            } else {

                indicator.show();
            }

        } else if ((state == FOCUS_STATE_FOCUSING) || (state == FOCUS_STATE_FOCUSING_SNAP_ON_FINISH)) {

            indicator.show();

        } else {
            // In continuous-picture mode the indicator stays shown after success or fail.
            if (Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(focusMode)) {
                indicator.show();
            } else if (state == FOCUS_STATE_SUCCESS) {
                indicator.hideAnimated();
            } else if (state == FOCUS_STATE_FAIL) {
                indicator.hide();
            }
        }
    }

    /**
     * Recentres the focus view and drops the recorded areas, so getFocusMode falls back to the
     * candidates.
     */
    public void clearFocusArea() {

        if (!initialized)
            return;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) focusArea.getLayoutParams();

        params.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;
        params.setMargins(0, 0, 0, 0);
        focusAreas = null;
        meteringAreas = null;
    }

    private static boolean containsMode(String optionalMode, List<String> supportedModes) {
        // A null supported list counts as containing nothing.
        return (supportedModes != null) && (supportedModes.indexOf(optionalMode) >= 0);
    }

    private boolean isFocusAdjustable() {

        String mode = getFocusMode();
        return !mode.equals(Parameters.FOCUS_MODE_INFINITY) && !mode.equals(Parameters.FOCUS_MODE_FIXED)
                && !mode.equals(Parameters.FOCUS_MODE_EDOF);
    }

    public static interface Listener {

        public boolean canReset();

        public void onAutoFocusStart();

        public void onAutoFocusCancel();
    }

    /**
     * Built with the no-argument Handler constructor, so FocusManager must be created on a thread
     * that has a Looper; messages run on that thread.
     */
    static class MainHandler extends Handler {

        final FocusManager manager;

        MainHandler(FocusManager manager) {
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    manager.cancelAutoFocus();
                    break;
                default:
                    break;
            }
        }
    }
}
