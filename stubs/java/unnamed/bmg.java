// Stand-in for the Scala library's AbstractFunction0 (under its ProGuard name)
package unnamed;

public abstract class bmg implements ajj {
    public abstract Object apply();
}
