// Stand-in for the Scala library's Predef
package unnamed;

public final class ArrayWrappers {
    public static final ArrayWrappers MODULE$ = new ArrayWrappers();
    public atp wrap(Object[] xs) { return atp.wrap(xs); }
}
