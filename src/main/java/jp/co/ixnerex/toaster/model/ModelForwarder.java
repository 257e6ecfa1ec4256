/*
 * Adds each item it receives, cast to ContentItem, to the model of the ModelSubscriber given at
 * construction. A null parent is rejected at construction.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * データを{@link ContentModel}に転送する関数。
 * @see ModelSubscriber
 */
public final class ModelForwarder extends bml implements amf {

    private final ModelSubscriber parent;

    public ModelForwarder(ModelSubscriber parent) {

        if( parent == null ) {
            throw new NullPointerException();
        }
        this.parent = parent;
    }

    @Override
    public final Object apply(Object item) {
        parent.model.add( (ContentItem) item );

        return bnb.a;
    }

    public static final long serialVersionUID = 0L;

}
