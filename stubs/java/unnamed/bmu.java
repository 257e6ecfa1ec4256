// Stand-in for the Scala library's AbstractFunction2
package unnamed;

public abstract class bmu {
    public abstract Object a(Object x, Object y);
}
