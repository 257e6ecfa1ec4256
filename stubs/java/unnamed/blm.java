// Stand-in for the Scala library's reflect.ClassTag$
package unnamed;

public final class blm {
    public static final blm MODULE$ = new blm();
    public static bll a(Class<?> c) { return new blg(c); }
    public bll e() { return new blg(int.class); }
}
