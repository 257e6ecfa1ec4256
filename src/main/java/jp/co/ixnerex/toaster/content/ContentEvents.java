/*
 * Supplies the action string used by the content-updated broadcast; MODULE$ is the shared
 * instance.
 */
package jp.co.ixnerex.toaster.content;

/** Broadcast sent when the library's files change (delete, move). */
public final class ContentEvents {
    public static final ContentEvents MODULE$ = new ContentEvents();

    public String updatedAction() {
        return "jp.co.ixnerex.toaster.content.UPDATED";
    }
}
