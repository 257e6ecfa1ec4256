/*
 * Deferred creator that asks the host's rack to build the dialog for the stored ID only when apply
 * is called.
 */
package unnamed;

/**
 * ホストのラックからダイアログを生成する関数．
 */
public final class DialogFactory extends bmg implements amf
{
    public static final long serialVersionUID = 0l;
    private final DialogHost host;
    private final int dialogId;

    /**
     * コンストラクタ
     */
    public DialogFactory(DialogHost host, int dialogId) {
        // A null host fails here, at construction, instead of later inside apply.
        if (host == null) { throw new NullPointerException(); }
        this.host = host;
        this.dialogId = dialogId;
    }

    @Override
    public final Object apply()  {
        // The host must also be a RackHost, or this cast fails.
        return ((RackHost) host).rack().createDialog(dialogId);
    }
}
