/*
 * Helpers linking a SectionSetter to the AutoSection singleton: its 1-based position in
 * AutoSection's registry, and the shared automatic name.
 */
package unnamed;

public abstract class SectionHelpers {

    public static final int positionOf(SectionSetter section)
    {
        //登録順のインデックスに 1 を足して返す
        return AutoSection.MODULE$.getRegistry().c(section) + 1;
    }

    /**
     * セクションに自動設定の名前を与えます．
     * @param section 自動設定で使用するセクション
     */
    public static void applyDefaultSection(SectionSetter section)
    {
        section.setSectionName(AutoSection.MODULE$.getName());
    }
}
