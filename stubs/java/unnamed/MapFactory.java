// Stand-in for the Scala library's collection.immutable.Map$
package unnamed;

public final class MapFactory {
    public static final MapFactory MODULE$ = new MapFactory();
    public static azw of(apc pairs) { return azw.of(pairs.l$()); }
    public azw build(apc pairs) { return of(pairs); }
    public azw create(apc pairs) { return of(pairs); }
}
