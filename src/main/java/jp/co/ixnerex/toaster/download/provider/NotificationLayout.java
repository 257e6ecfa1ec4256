/*
 * Pairs a layout resource id with the ids of the views inside it, so the two are always passed
 * together.
 */
package jp.co.ixnerex.toaster.download.provider;

/** A progress notification layout and its view ids. */
final class NotificationLayout {
    private final int layoutId;
    private final NotificationViewIds viewIds;

    NotificationLayout(int layoutId, NotificationViewIds viewIds) {
        this.layoutId = layoutId;
        this.viewIds = viewIds;
    }

    final int getLayoutId() {
        return layoutId;
    }

    final NotificationViewIds getViewIds() {
        return viewIds;
    }
}
