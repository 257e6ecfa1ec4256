// Stand-in for the Scala library's AbstractFunction0 (under its ProGuard name)
package unnamed;

public abstract class bmg implements LazySupplier {
    public abstract Object apply();
    @Override
    public String toString() { return "<function0>"; }
}
