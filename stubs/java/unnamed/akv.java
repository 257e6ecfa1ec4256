// Stand-in for the Scala library's util.Left
package unnamed;

public final class akv extends ait {
    public final Object a;
    public akv(Object a) { this.a = a; }
}
