// Stand-in for the Scala library's runtime.EmptyMethodCache
package unnamed;

public final class bnd extends bnh {
    public bnd() { super(java.util.Collections.emptyMap()); }
}
