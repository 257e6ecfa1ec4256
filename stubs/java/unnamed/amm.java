// Stand-in for the Scala library's Tuple3
package unnamed;

/**
 * With no equals override, triples compare by identity in this stub, unlike Scala's Tuple3, which
 * compares its elements.
 */
public class amm implements amf {
    private final Object _1, _2, _3;
    public amm(Object _1, Object _2, Object _3) { this._1 = _1; this._2 = _2; this._3 = _3; }
    public Object b() { return _1; }
    public Object c() { return _2; }
    public Object d() { return _3; }
}
