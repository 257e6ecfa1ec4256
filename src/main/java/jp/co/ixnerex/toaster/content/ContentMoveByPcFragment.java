/*
 * First dialog of the move-by-PC guidance. It decodes its arguments, shows the message with the
 * app name filled in, writes descriptions of the setting ids, and offers an OK button that
 * dismisses it. Tapping the detail view opens ContentMoveByPcFragment2 with the same arguments. A
 * settings button is added only when the setting ids include MoveSettings' link id.
 */
package jp.co.ixnerex.toaster.content;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toolbox.scala.content.DialogClickListeners;

import unnamed.ClickListeners;
import unnamed.ViewFinder;
import unnamed.Views;
import unnamed.akz;
import unnamed.all;
import unnamed.amg;
import unnamed.blm;
import unnamed.TypedViewIds;

/**
 * コンテンツをPCで移動する際のダイアログ。
 */
public class ContentMoveByPcFragment extends DialogFragment
{
    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The Bundle here was built by createFragment. ShowMoveFragment2Action later passes the
        // same Bundle to the detail dialog.
        final MoveByPcArgs args = ContentMoveByPcDialogs.MODULE$.parseArgs(getArguments());

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(args.titleId());

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, so the root gets no layout params from a container; the dialog
        // hosts it through setView.
        final ViewFinder views = Views.finder(inflater.inflate(R.layout.content_move_folder_by_pc, null));

        views
            .a(TypedViewIds.of(R.id.subject), blm.a(TextView.class))
            .f(new SetMessageTextAction(this, args));
        MoveSettings
            .describe(all.a(args.settingIds()), getResources())
            .f(new SettingsTextSetter(views));
        Views.root(views)
            .findViewById(R.id.detail)
            .setOnClickListener(ClickListeners.of(new ShowMoveFragment2Action(this)));

        // AlertDialog.Builder setters return the same builder, so the settings button below lands
        // on this builder before create().
        final AlertDialog.Builder withButtons = builder.setView(Views.root(views))
            .setNeutralButton(
                android.R.string.ok,
                DialogClickListeners.of(new DismissDialogAction(this)));

        // 設定項目が含まれていれば設定ボタンを追加する
        (all.a(args.settingIds())
            .c(Integer.valueOf(MoveSettings.MODULE$.settingsLinkId())) < 0 ?
            akz.MODULE$ :
            new amg(Integer.valueOf(R.string.settings)))
            .f(new AddSettingsButtonAction(this, withButtons));
        // create() comes after the optional settings button is added, so that button is part of
        // the dialog.
        return withButtons.create();
    }
}
