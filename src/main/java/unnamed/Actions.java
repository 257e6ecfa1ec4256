/*
 * toString puts the action prefix before the constant name, giving
 * jp.co.ixnerex.toaster.intent.action.DOWNLOAD_COMPLETE.
 */
package unnamed;

/** Broadcast actions sent by the download service. */
public enum Actions {
    DOWNLOAD_COMPLETE;

    @Override
    public String toString() {
        return "jp.co.ixnerex.toaster.intent.action." + name();
    }
}
