/*
 * Fills the message view of the first dialog. The string resource args.messageId is formatted with
 * the app name as its format argument; a message without a placeholder simply ignores that
 * argument.
 */
package jp.co.ixnerex.toaster.content;

import android.widget.TextView;

import jp.co.ixnerex.toaster.R;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * メッセージをテキストビューに設定する関数。
 */
public final class SetMessageTextAction
    extends bml
    implements amf
{
    public static final long serialVersionUID = 0L;

    private final ContentMoveByPcFragment fragment;
    private final MoveByPcArgs args;

    public SetMessageTextAction(ContentMoveByPcFragment fragment, MoveByPcArgs args)
    {
        super();
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final Object apply(Object v1)
    {
        final TextView f = (TextView)v1;
        f.setText(fragment.getString(
            args.messageId(),
            fragment.getString(R.string.app_name)));
        return bnb.a;
    }
}
