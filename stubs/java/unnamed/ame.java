// Stand-in for the Scala library's util.Right
package unnamed;

public final class ame extends ait {
    public final Object a;
    public ame(Object a) { this.a = a; }
}
