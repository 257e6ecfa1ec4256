/*
 * Singleton section sequence whose contents come from the registry that ItemRegistries keeps for
 * this instance. The static block builds the one instance, which stores itself in MODULE$, passes
 * itself to ItemRegistries.initialize and takes the name built from "@". sectionAt, size and
 * toString read that registry on each call, so they reflect whatever it holds at that moment.
 */
package unnamed;

/**
 * フラグメントのための自動設定を表すセクションです．
 */
public final class AutoSection implements ItemRegistry, SectionSeq {
    public static AutoSection MODULE$ = null;
    /**
     * Built once, so every section given the automatic name through getName shares this same
     * object.
     */
    private static ami DEFAULT_NAME = (ami) amj.MODULE$.b("@");
    private bhf parent;
    private final ami name;

    static {
        new AutoSection();
    }

    public AutoSection()
    {
        // MODULE$ is set before initialize runs, so code reached from that call already sees this
        // instance.
        MODULE$ = this;
        ItemRegistries.initialize(this);
        name = DEFAULT_NAME;
        //AutoSection の ID は 0 でなければならない
        all.a(SectionDefaults.MODULE$.autoId() == 0);
    }

    /**
     * 1 始まりの位置にあるセクションを返します．
     */
    @Override
    public final ala sectionAt(int index) {
        // Callers pass a 1-based position, and subtracting one gives the registry's 0-based index;
        // position 1 reads element 0.
        return (ala) getRegistry().lift().apply(index - 1);
    }

    @Override
    public final bhf getParent() {
        return parent;
    }

    @Override
    public final void setParent(bhf dom) {
        parent = dom;
    }

    @Override
    public final atp getRegistry() {
        return ItemRegistries.registered(this);
    }

    /**
     * セクションの総数を返します．
     * @return セクションの個数
     */
    @Override
    public final int size() {
        return getRegistry().s();
    }

    /**
     * このセクションの名前を返します．
     * @return セクション名
     */
    public final ami getName() {
        return name;
    }

    @Override
    public final String toString() {
        avy registry = getRegistry();
        // Formats the prefix with the current size, for example size 3 gives "AutoSection(3){",
        // and hands it to the registry together with ", " and "}".
        return
                registry.a(
                        all.a(
                                "AutoSection(%d){").a(
                                all.a((Object) new Object[]{Integer.valueOf(size())})
                        )
                        ,
                        ", ",
                        "}"
                );
    }
}
