// Stand-in for the Scala library's collection.immutable.StringLike (under its ProGuard name)
package unnamed;

public interface apw {
    String b(int n);
}
