// Stand-in for the Scala library's runtime.ObjectRef
package unnamed;

public final class bnk implements amf {
    public Object a;
    public bnk(Object a) { this.a = a; }
}
