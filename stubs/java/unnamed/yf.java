// Stand-in for a toolbox static initialiser; it has no effect
package unnamed;

public final class yf {
    public static final yf MODULE$ = new yf();
    public static void a() { }
}
