// Stand-in for the toolbox safe-cast factory
package unnamed;

public final class yi {
    public static final yi MODULE$ = new yi();
    public static yh a(Object obj) { return new yh(obj); }
}
