/*
 * Supplies the MoveByPcArgs that parseArgs in ContentMoveByPcDialogs passes along for decoding:
 * zero title and message ids, plus folder and setting arrays built from bag.MODULE$.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.aio;
import unnamed.amf;
import unnamed.bag;
import unnamed.blh;
import unnamed.blm;
import unnamed.bmg;

/**
 * 引数が無いときの既定の引数を生成する関数。
 */
public final class DefaultDialogArgsFactory
    extends bmg
    implements amf
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply()
    {
        final String[] result = (String[]) aio
            .a(
                bag.MODULE$,
                blh.b(String.class));
        final int[] free = (int[]) aio
            .a(
                bag.MODULE$,
                blm.MODULE$.e());
        return new MoveByPcArgs(0, 0, result, free);
    }
}
