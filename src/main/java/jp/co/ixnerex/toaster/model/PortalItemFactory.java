/*
 * Builds a ScoredItem from a string array resource whose id is the argument: element 0 and element
 * 1 become its first two values, and element 2, when present, becomes the weight.
 */
package jp.co.ixnerex.toaster.model;

import android.content.res.Resources;

import unnamed.adf;
import unnamed.ala;
import unnamed.all;
import unnamed.amf;
import unnamed.bia;
import unnamed.bml;
import unnamed.bnc;

/**
 * 配列リソースから{@link ScoredItem}を生成する関数です。
 */
public final class PortalItemFactory extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final android.content.res.Resources resources;

    public PortalItemFactory(android.content.res.Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Object apply(Object obj) {
        final int id = bnc.e(obj);
        adf.a("PageItem", PortalItems.MODULE$);
        // 結果は使用されない
        new bia().g("id=").g(Integer.valueOf(id)).toString();

        // Throws Resources.NotFoundException if no array has this id.
        final String stringArray[] = resources.getStringArray(id);

        // 配列の3番目の要素を重みとして読み込み、無い場合は既定値を使う
        final float weight = bnc.g(((ala) all.a((Object[]) stringArray).lift().apply(2)).a(
                new StringConverter()).a(new ZeroFloatFunction()));

        // The array needs at least two elements; a shorter one throws
        // ArrayIndexOutOfBoundsException here even though a missing weight is allowed.
        return new ScoredItem(stringArray[0], stringArray[1], weight);
    }
}
