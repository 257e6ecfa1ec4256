// Stand-in for the maker's toolbox log tag registration; output is dropped as in the release build
package unnamed;

public final class LogTag {
    public static void register(String tag, Object owner) { }
}
