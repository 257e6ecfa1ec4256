package unnamed;

/** FragmentFactory under the short name. */
public final class vm {
    public static android.support.v4.app.Fragment a(SectionInfo section) { return FragmentFactory.createFragment(section); }
}
