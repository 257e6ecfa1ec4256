// Stand-in for the Scala library's package$
package unnamed;

public final class bld {
    public static final bld MODULE$ = new bld();
    public Object d() { return null; }
}
