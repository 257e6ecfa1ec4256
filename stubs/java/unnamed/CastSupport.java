// Stand-in for the Scala library's reflect.ClassTag (safe cast)
package unnamed;

public final class CastSupport {
    public static Castable of(Object x) { return new Castable(x); }
}
