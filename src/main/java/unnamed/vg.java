package unnamed;

/** The automatic section registry (AutoSection) under the short name. */
public final class vg {
    public static final AutoSection MODULE$ = AutoSection.MODULE$;
}
