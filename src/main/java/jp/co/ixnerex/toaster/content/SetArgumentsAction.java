/*
 * Attaches one Bundle to a ContentMoveByPcFragment. createFragment uses it on the new fragment so
 * onCreateDialog can parse the arguments; any other argument type fails the cast.
 */
package jp.co.ixnerex.toaster.content;

import android.os.Bundle;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * フラグメントに引数を設定する関数。
 */
public final class SetArgumentsAction
    extends bml
    implements amf
{
    public static final long serialVersionUID = 0L;

    private final Bundle bundle;

    public SetArgumentsAction(Bundle bundle)
    {
        super();
        this.bundle = bundle;
    }

    @Override
    public final Object apply(Object v1)
    {
        final ContentMoveByPcFragment f = (ContentMoveByPcFragment)v1;
        f.setArguments(bundle);
        return bnb.a;
    }
}
