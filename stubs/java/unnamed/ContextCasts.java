// Stand-in for the toolbox safe-cast factory
package unnamed;

public final class ContextCasts {
    public static ContextCast of(Object obj) { return new ContextCast(obj); }
}
