// Stand-in for the toolbox start/stop tracking; same as StartStopTracking
package unnamed;

public final class xt {
    public static void a(xs activity) { StartStopTracking.onStart(activity); }
    public static void b(xs activity) { StartStopTracking.onStop(activity); }
}
