// Stand-in for the Scala library's AbstractFunction1
package unnamed;

public abstract class bml implements ajp {
    public abstract Object apply(Object x);
}
