package unnamed;

/**
 * {@link SectionInfo} のＩＤに関する処理を
 * まとめて行うクラスです。
 */
public final class SectionIds {

    public static SectionIds MODULE$ = null;

    static {
        new SectionIds();
    }

    public SectionIds() {
        MODULE$ = this;
    }

    /**
     * セクションのIDを取得します．セクションがなければ既定のIDを返します．
     * @param sections IDを抽出するセクションのオプション
     * @return セクションのID
     */
    public static int maxSectionId(ala sections) {
        // The ID of the given section. With no section, it falls back to SectionDefaults' auto ID.
        return bnc.e(sections.a(new IdExtractor()).a(new MaxIdSupplier()));
    }
}
