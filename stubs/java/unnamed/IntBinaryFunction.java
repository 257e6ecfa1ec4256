// Stand-in for the Scala library's AbstractFunction2$mcIII$sp
package unnamed;

public abstract class IntBinaryFunction extends bmu {
    public abstract int applyInt(int x, int y);
    public int applyIntSpecialized(int x, int y) { return applyInt(x, y); }
    public Object apply(Object x, Object y) { return applyIntSpecialized(bnc.e(x), bnc.e(y)); }
    public Object a(Object x, Object y) { return apply(x, y); }
}
