package unnamed;

/** SectionHelpers under the short name: a = positionOf, b = applyDefaultSection. */
public final class vf {
    public static int a(ve section) { return SectionHelpers.positionOf(section); }

    public static void b(ve section) { SectionHelpers.applyDefaultSection(section); }
}
