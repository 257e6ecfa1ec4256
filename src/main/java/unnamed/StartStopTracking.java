/*
 * A static helper cannot call super, so each method forwards to the activity's superOn method.
 */
package unnamed;

/**
 * Start/stop tracking of activities (no analytics here); runs the activity's super onStart/onStop.
 */
public final class StartStopTracking {
    public static void onStart(StartStopTracked activity) {
        activity.superOnStart();
    }

    public static void onStop(StartStopTracked activity) {
        activity.superOnStop();
    }
}
