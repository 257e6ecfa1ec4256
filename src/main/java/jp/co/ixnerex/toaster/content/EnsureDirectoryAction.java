/*
 * Applied by createFragment to each selected folder path. It casts the element to String, creates
 * that folder if missing, and returns bnb.a.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * フォルダーが無ければ作成する関数。
 */
public final class EnsureDirectoryAction
    extends bml
    implements amf
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object v1)
    {
        final String directory = (String)v1;
        ContentMoveByPcDialogs.ensureDirectory(directory);
        return bnb.a;
    }
}
