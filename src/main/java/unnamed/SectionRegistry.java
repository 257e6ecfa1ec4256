/*
 * Singleton map from section name to SectionSeq, seeded with AutoSection under its own name.
 * findSectionById first finds the sequence by name and then the section by ID inside it.
 */
package unnamed;

public final class SectionRegistry {
    public static SectionRegistry MODULE$ = null;
    //名前からセクション列への対応表
    private azw sections;

    static {
        new SectionRegistry();
    }

    public final ala findSectionById(int id, ami name) {
        // The ID step is SectionAt, so its meaning depends on the sequence: SequentialSections
        // matches section IDs, while AutoSection reads a 1-based position.
        return
                //名前で見つけた後に
                this.sections.b(name).b(
                        //その先でIDの判定を行う
                            new SectionAt(id)
                );
    }

    //名前が一致したものがあるか返す
    public final ala findByName(ami name) {
        return
                this.sections.b(name);
    }

    public final void register(ami name, SectionSeq section) {
        // The field is replaced with the map returned by a, so each call stores a new map.
        sections = sections.a(name, section);
    }

    @Override
    public final String toString() {
        return
                sections.a("Registry{", "\n", "}");
    }

    public SectionRegistry() {
        MODULE$ = this;
        azx mapFactory = all.MODULE$.a();
        amk[] entries = new amk[1];
        // Reading AutoSection.MODULE$ here starts AutoSection's class initialization if it has not
        // run yet.
        entries[0] = all.c(AutoSection.MODULE$.getName()).a(AutoSection.MODULE$);
        sections = (azw) mapFactory.a(all.a((Object[]) entries));
    }
}
