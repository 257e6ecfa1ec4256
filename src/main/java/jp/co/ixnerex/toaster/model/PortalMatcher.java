/*
 * Compares each item against a fixed reference portal with PortalItems.hasHigherWeight, passing
 * the reference first and the item second; swapping them changes the result.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

/**
 * 基準のアイテムと比較する関数です。
 */
public final class PortalMatcher extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ScoredItem portal;

    /**
     * インスタンスを生成します。
     *
     * @param portal 基準のポータルアイテム
     */
    public PortalMatcher(ScoredItem portal) {
        this.portal = portal;
    }

    @Override
    public final Object apply(Object o) {
        ScoredItem item = (ScoredItem) o;
        return PortalItems.hasHigherWeight(portal, item);
    }
}
