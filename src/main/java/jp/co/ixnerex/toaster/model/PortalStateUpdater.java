/*
 * Updates a caller's selection when an item tuple matches. It reads the ScoredItem from tuple.b()
 * and checks it with PortalItems.matchesItem against the current selection. On a match it sets
 * both the selection and the index from tuple.c(). The index and selection holders come from the
 * caller, so the caller sees every update.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.akx;
import unnamed.ala;
import unnamed.amf;
import unnamed.amg;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;
import unnamed.bne;
import unnamed.bnk;

/**
 * 条件に合うアイテムを見つけたときに選択状態を更新する関数です。
 */
public final class PortalStateUpdater extends bml implements amf {
    public static final long serialVersionUID = 0L;

    private final bne index;
    private final bnk selection;

    /**
     * インスタンスを生成します。
     *
     * @param index         選択されたインデックス
     * @param itemSelection 選択されたアイテム
     */
    public PortalStateUpdater(bne index, bnk itemSelection) {
        this.index = index;
        this.selection = itemSelection;
    }

    @Override
    public final Object apply(Object o) {
        amk tuple = (amk) o;
        // A null tuple is rejected with a MatchError before either field is touched.
        if (tuple == null) throw new akx(tuple);
        final ScoredItem item = (ScoredItem) tuple.b();
        // Both holders change together, and only on a match; a non-matching item leaves the
        // previous selection and index untouched.
        if (PortalItems.matchesItem(item, (ala) this.selection.a)) {
            this.selection.a = new amg(item);
            this.index.a = bnc.e(tuple.c());
        }
        return bnb.a;
    }
}
