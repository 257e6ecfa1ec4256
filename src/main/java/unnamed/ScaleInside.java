/*
 * Singleton with a private constructor, so scales compare by identity.
 */
package unnamed;

/** The whole video fits inside the view. */
public final class ScaleInside extends ScaleType {
    public static final ScaleInside MODULE$ = new ScaleInside();

    private ScaleInside() {
    }
}
