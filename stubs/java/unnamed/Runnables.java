// Stand-in for the toolbox Function0-to-Runnable conversion
package unnamed;

public final class Runnables {
    public static Runnable of(final ajj f) {
        return new Runnable() { public void run() { f.apply(); } };
    }
}
