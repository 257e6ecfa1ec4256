/*
 * prepare has an empty body, so calling it has no effect.
 */
package unnamed;

/** Type evidence for fragment lookups; nothing to prepare at run time. */
public final class FragmentSupport {
    public static void prepare() {
    }
}
