// Stand-in for the Scala library's collection.immutable.StringLike
package unnamed;

public interface apw {
    String b(int n);
}
