/*
 * Supplies the single tag shared by all dialog fragments.
 */
package unnamed;

/** Tag of the dialog fragments shown by the content screens. */
public final class FragmentTags {
    public static final FragmentTags MODULE$ = new FragmentTags();

    public String tag() { return "dialog"; }
}
