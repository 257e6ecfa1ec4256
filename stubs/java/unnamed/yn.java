// Stand-in for the toolbox reflective-view factory
package unnamed;

public final class yn {
    public static ym a(Object target, bll tag) { return new ym(target, tag); }
}
