// Stand-in for the toolbox visibility-tracking trait's bodies; same as VisibilityTrackerOps
package unnamed;

public final class xv {
    public static void a(xu host) { VisibilityTrackerOps.update(host); }
    public static void b(xu host) { VisibilityTrackerOps.refresh(host); }
    public static void a(xu host, boolean visible) { VisibilityTrackerOps.applyFlag(host, visible); }
}
