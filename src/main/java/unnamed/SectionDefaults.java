/*
 * Singleton whose autoId always returns 0.
 */
package unnamed;

/** Section defaults: the automatic section's id is 0. */
public final class SectionDefaults {
    public static final SectionDefaults MODULE$ = new SectionDefaults();

    public int autoId() { return 0; }
}
