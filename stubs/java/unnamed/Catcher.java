// Stand-in for the Scala library's util.control.Exception$
package unnamed;

public final class Catcher {
    public static Catcher catchAll() { return new Catcher(); }
    /**
     * In this stub every Throwable, even an InterruptedException or a ControlThrowable, becomes a
     * Failed value; Scala's Exception.allCatch rethrows those two instead.
     */
    public ait either(ajj body) { try { return new Succeeded(body.apply()); } catch (Throwable t) { return new Failed(t); } }
}
