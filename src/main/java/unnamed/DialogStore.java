package unnamed;

import android.app.Dialog;

public abstract class DialogStore {

    /**
     * DialogStoreからダイアログ取り出し．なければ生成する
     */
    public static Dialog getDialog(DialogHost host, int id) {

        // A stored dialog wins, and the factory is used only when none is stored. A newly created
        // dialog is not stored here.
        return (Dialog) alb.a(host.storedDialog(id))
                .a( new DialogFactory(host, id) );
    }

    /**
     * 指定（IDから特定）のダイアログをセットする
     * @param host ホスト
     * @param id ID
     * @param dialog ダイアログ部品
     */
    public static void putDialog(DialogHost host, int id, Dialog dialog) {
        // The host must also be a RackHost. The rack is told after the dialog is stored.
        host.storeDialog(id, dialog);
        ((RackHost)host).rack().onStored(id);
    }
}
