// Stand-in for the Scala library's collection.JavaConverters$
package unnamed;

public final class MapConverters {
    public static azw decorate(apc m) { return (azw) m; }
}
