// Stand-in for the Scala library's AbstractFunction2 (under its ProGuard name)
package unnamed;

public abstract class bmu {
    public abstract Object a(Object x, Object y);
}
