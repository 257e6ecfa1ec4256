// Stand-in for a toolbox result wrapper
package unnamed;

public final class ty {
    public final Object a;
    private ty(Object a) { this.a = a; }
    public static ty b(Object value) { return new ty(value); }
}
