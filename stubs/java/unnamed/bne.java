// Stand-in for the Scala library's runtime.IntRef
package unnamed;

public final class bne implements amf {
    public int a;
    public bne(int a) { this.a = a; }
}
