// Stand-in for the Scala library's runtime.ScalaRunTime
package unnamed;

public final class bnr {
    public static String a(alu p) {
        StringBuilder b = new StringBuilder(p.e()).append("(");
        for (int i = 0; i < p.f(); i++) b.append(i > 0 ? "," : "").append(p.a(i));
        return b.append(")").toString();
    }
    /**
     * Scala's _hashCode uses MurmurHash3.productHash, so the hashes here differ from Scala's.
     */
    public static int b(alu p) {
        int h = p.e().hashCode();
        for (int i = 0; i < p.f(); i++) h = h * 31 + java.util.Objects.hashCode(p.a(i));
        return h;
    }
    public static java.lang.reflect.Method a(java.lang.reflect.Method m) { m.setAccessible(true); return m; }
}
