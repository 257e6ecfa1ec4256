/*
 * Rebuilds an amk pair with its first item passed through amj.MODULE$.b, and wraps the result in
 * amg.
 */
package unnamed;

/** (String, String) to (Symbol, String). */
public final class QueryKeyMapper extends bml implements amf {
    @Override
    public final Object apply(Object pair) {
        amk p = (amk) pair;
        return new amg(new amk(amj.MODULE$.b((String) p.b()), p.c()));
    }
}
