// Stand-in for the Scala library's reflect.ClassTag
package unnamed;

public class bll implements amf {
    private final Class<?> c;
    public bll(Class<?> c) { this.c = c; }
    public Class<?> a() { return c; }
    public Object newArray(int n) { return java.lang.reflect.Array.newInstance(c, n); }
}
