// Stand-in for the toolbox Function0-to-Runnable conversion
package unnamed;

public final class yc {
    public static final yc MODULE$ = new yc();
    public static Runnable a(final ajj f) {
        return new Runnable() { public void run() { f.apply(); } };
    }
}
