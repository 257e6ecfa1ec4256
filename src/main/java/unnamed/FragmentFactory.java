/*
 * Creates a section's fragment by reflection and passes it through SectionArgsWriter, so its
 * arguments hold the section's ID and name.
 */
package unnamed;

public abstract class FragmentFactory {

    /**
     * 指定されたセクションに関するフラグメントを生成します。
     * @param section セクションに関する情報
     * @return フラグメント（インスタンス）
     */
    public static android.support.v4.app.Fragment createFragment(SectionInfo section) {
        try {
            return (android.support.v4.app.Fragment) Tap.tap(
                    section.fragment().newInstance(),
                    new SectionArgsWriter(section));
        } catch (Throwable thrown) {
            // Reflection errors such as InstantiationException are rethrown as they are, so
            // callers see the checked exception itself and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through this throw.
        throw (T) thrown;
    }

}
