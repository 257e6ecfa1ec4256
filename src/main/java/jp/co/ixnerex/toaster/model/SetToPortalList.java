/*
 * Converts the string set stored in preferences into the portal list;
 * PreferencePortalStore.loadPortals applies it to the value read from getStringSet.
 */
package jp.co.ixnerex.toaster.model;

import java.util.Set;

import unnamed.amf;
import unnamed.aso;
import unnamed.avy;
import unnamed.bml;

/**
 * 設定値の{@link Set}をポータルの一覧に変換します。
 */
public final class SetToPortalList extends bml implements amf {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object o) {
        Set stringSet = (Set) o;
        return ((avy) aso.a(stringSet).a()).T_();
    }
}
