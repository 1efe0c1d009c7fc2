package custom.android;

/** Hears the pinch gestures that a ScaleGestureDetector finds. */
public interface ScaleGestureDetector$OnScaleGestureListener {
    /** The span between the fingers changed; true when the change was used. */
    boolean onScale(ScaleGestureDetector detector);

    /** A pinch starts; false ignores it. */
    boolean onScaleBegin(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector);
}
