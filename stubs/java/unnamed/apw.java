// Stand-in for the Scala library's collection.immutable.StringLike (under its ProGuard name)
package unnamed;

public interface apw {
    int s();
    boolean t();
    boolean O();
    int P();
    float R();
    String c_(int n);
    String b(int n);
    amk b_(ajp p);
    String a(apc args);
}
