/*
 * Singleton like ScaleInside; its only instance is MODULE$.
 */
package unnamed;

/** The video fills the view; its edges may be cut. */
public final class ScaleOutside extends ScaleType {
    public static final ScaleOutside MODULE$ = new ScaleOutside();

    private ScaleOutside() {
    }
}
