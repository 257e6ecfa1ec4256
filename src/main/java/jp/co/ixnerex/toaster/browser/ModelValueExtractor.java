/*
 * Returns the key of a ScoredItem. The argument must be a ScoredItem, or the cast throws
 * ClassCastException.
 */
package jp.co.ixnerex.toaster.browser;

import jp.co.ixnerex.toaster.model.ScoredItem;

import unnamed.BaseFunction1;
import unnamed.SerializableMarker;

public  final class ModelValueExtractor extends BaseFunction1 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public ModelValueExtractor() {
    }

    @Override
    public Object apply(Object o) {
        return ((ScoredItem) o).getKey();
    }
}
