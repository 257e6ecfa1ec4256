// Stand-in for the Scala library's util.control.Exception$
package unnamed;

public final class bow {
    public static final class Catch {
        public ait b(ajj body) { try { return new ame(body.apply()); } catch (Throwable t) { return new akv(t); } }
    }
    public static Catch a() { return new Catch(); }
}
