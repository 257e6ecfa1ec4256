/*
 * Opens the detail dialog over the first one. apply and applyVoid both end in apply$mcV$sp, which
 * builds ContentMoveByPcFragment2 and hands it the first fragment's own argument Bundle, so both
 * dialogs decode the same folders. It then shows the new dialog tagged with its class name.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/**
 * 詳細ダイアログを表示する関数。
 */
public final class ShowMoveFragment2Action
    extends bmj
    implements amf
{
    public static final long serialVersionUID = 0L;

    private final ContentMoveByPcFragment fragment;

    public ShowMoveFragment2Action(ContentMoveByPcFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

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
        final ContentMoveByPcFragment2 dialog = new ContentMoveByPcFragment2();
        dialog.setArguments(fragment.getArguments());
        dialog.show(fragment.getFragmentManager(), dialog.getClass().getName());
    }
}
