/*
 * Receives a StorageEntry and passes a ModelForwarder bound to itself to the entry's children
 * through a, so the forwarder writes into this subscriber's model field.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * {@link StorageEntry}の内容を{@link ContentModel}に登録するための関数。
 * @see ModelForwarder
 * @see ModelBuilder
 */
public final class ModelSubscriber extends bml implements amf {

    public final ContentModel model;

    public ModelSubscriber(ContentModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object source) {
        ((StorageEntry) source).getChildren().a( new ModelForwarder( this ) );

        return bnb.a;
    }

    public static final long serialVersionUID = 0L;

}
