package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/**
 * ダイアログを閉じる関数。
 */
public final class DismissDialogAction
    extends bmj
    implements amf
{
    public static final long serialVersionUID = 0L;

    private final ContentMoveByPcFragment fragment;

    public DismissDialogAction(ContentMoveByPcFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    /**
     * Every apply form ends in fragment.dismiss(). This form returns the unit value as its result.
     */
    @Override
    public final Object apply()
    {
        applyVoid();
        return bnb.a;
    }

    @Override
    public final void applyVoid()
    {
        apply$mcV$sp();
    }

    @Override
    public final void apply$mcV$sp()
    {
        fragment.dismiss();
    }
}
