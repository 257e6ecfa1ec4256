/*
 * Predicate that is true when the given value equals the target item's key. A null target key
 * matches only null.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

public final class KeyMatcher extends bml implements amf {

    private final ScoredItem target;

    public KeyMatcher(ScoredItem target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        String targetKey = target.getKey();

        return (targetKey == null) ? key == null : targetKey.equals( key );
    }

    public static final long serialVersionUID = 0L;

}
