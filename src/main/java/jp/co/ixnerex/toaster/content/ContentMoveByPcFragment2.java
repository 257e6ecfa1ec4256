/*
 * Detail dialog opened from ContentMoveByPcFragment. It decodes the same argument Bundle, writes
 * the folder paths into the moveFrom and moveTo views of its layout, and offers an OK button
 * handled by CloseDetailAction. Unlike the first dialog, its title is a fixed resource rather than
 * args.titleId.
 */
package jp.co.ixnerex.toaster.content;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toolbox.scala.content.DialogClickListeners;

import unnamed.ViewFinder;
import unnamed.Views;
import unnamed.all;
import unnamed.amr;
import unnamed.aqf;
import unnamed.atq;
import unnamed.avl;

/**
 * コンテンツをPCで移動する際の詳細ダイアログ。
 */
public class ContentMoveByPcFragment2 extends DialogFragment
{
    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // These arguments are the first dialog's Bundle, copied over by ShowMoveFragment2Action.
        final MoveByPcArgs args = ContentMoveByPcDialogs.MODULE$.parseArgs(getArguments());

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(R.string.contentMovePc_titleDetail);

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent; the dialog hosts the root view through setView.
        final ViewFinder views = Views.finder(inflater.inflate(R.layout.content_move_folder_by_pc2, null));

        // 移動元・移動先の表示欄にフォルダーを対応付けて表示する
        final aqf viewIds = (aqf) atq.MODULE$.a(all.a(new int[] {
                R.id.moveFrom,
                R.id.moveTo}));
        ((aqf) ((avl) viewIds
            .a((amr) all.a(args.folders()), atq.MODULE$.c()))
            .e(new FolderPairFilter()))
            .a(new FolderTextSetter(views));

        // The folder texts are already set on the views before they are handed to the builder.
        return builder
            .setView(Views.root(views))
            .setNeutralButton(
                android.R.string.ok,
                DialogClickListeners.of(new CloseDetailAction(this)))
            .create();
    }
}
