// Stand-in for the Scala library's AbstractFunction0
package unnamed;

public abstract class bmg implements ajj {
    public abstract Object apply();
}
