/*
 * Creates a ContentModel for a context by building the storage source and then wrapping it.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

public final class ModelFactory {

    public static final ContentModel create( Context context ) {
        return ModelBuilder.wrapSource(
                ModelBuilder.buildSource( context ) );
    }

}
