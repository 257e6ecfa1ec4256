// Stand-in for the Scala library's Tuple2
package unnamed;

public class amk implements alu, amf {
    private final Object _1, _2;
    public amk(Object _1, Object _2) { this._1 = _1; this._2 = _2; }
    public Object b() { return _1; }
    public Object c() { return _2; }
    public int d() { return bnc.e(_1); }
    public int g() { return bnc.e(_2); }
    public boolean d_(Object that) { return that instanceof amk; }
    public String e() { return "Tuple2"; }
    public int f() { return 2; }
    /**
     * Any n other than 0 gives the second element in this stub, unlike Scala's Tuple2, which
     * throws IndexOutOfBoundsException.
     */
    public Object a(int n) { return n == 0 ? _1 : _2; }
    public aqx u_() { return alw.a(this); }
    @Override
    public boolean equals(Object o) { return o instanceof amk && java.util.Objects.equals(_1, ((amk) o)._1) && java.util.Objects.equals(_2, ((amk) o)._2); }
    @Override
    public int hashCode() { return bnr.b(this); }
    @Override
    public String toString() { return "(" + _1 + "," + _2 + ")"; }
}
