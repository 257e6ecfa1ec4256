/*
 * Given a ScoredItem key, asks the items for the element picked by a KeyMatcher built on that
 * item.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bat;
import unnamed.bml;

public final class ItemSelector extends bml implements amf {

    private final bat items;

    public ItemSelector( bat items ) {
        this.items = items;
    }

    @Override
    public final Object apply( Object key ) {
        return items.c( new KeyMatcher( (ScoredItem) key ) );
    }

    public static final long serialVersionUID = 0L;

}
