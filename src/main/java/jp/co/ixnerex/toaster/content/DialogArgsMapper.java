/*
 * Lets argsCodec split a MoveByPcArgs into the fields it writes into a Bundle, by delegating to
 * MoveByPcArgsFactory.decompose.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;

/**
 * ダイアログの引数を要素に分解する関数。
 */
public final class DialogArgsMapper
    extends bml
    implements amf
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object v1)
    {
        final MoveByPcArgs args = (MoveByPcArgs)v1;
        return MoveByPcArgsFactory.decompose(args);
    }
}
