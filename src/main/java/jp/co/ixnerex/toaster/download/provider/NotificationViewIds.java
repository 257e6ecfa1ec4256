/*
 * Holds the eight view ids that a progress notification layout uses, read back through getters.
 */
package jp.co.ixnerex.toaster.download.provider;

/** View ids inside a progress notification layout. */
final class NotificationViewIds {
    private final int iconId, descriptionId, progressBarId, progressPercentId, progressFrameId, sizeTextId,
            statusTextId, titleId;

    /**
     * The argument order matters, because all eight are ints and a swapped pair still compiles:
     * icon, description, progress bar, percent, frame, size text, status text, title.
     */
    NotificationViewIds(int iconId, int descriptionId, int progressBarId, int progressPercentId,
            int progressFrameId, int sizeTextId, int statusTextId, int titleId) {
        this.iconId = iconId;
        this.descriptionId = descriptionId;
        this.progressBarId = progressBarId;
        this.progressPercentId = progressPercentId;
        this.progressFrameId = progressFrameId;
        this.sizeTextId = sizeTextId;
        this.statusTextId = statusTextId;
        this.titleId = titleId;
    }

    final int getIconId() { return iconId; }
    final int getDescriptionId() { return descriptionId; }
    final int getProgressBarId() { return progressBarId; }
    final int getProgressPercentId() { return progressPercentId; }
    final int getProgressFrameId() { return progressFrameId; }
    final int getSizeTextId() { return sizeTextId; }
    final int getStatusTextId() { return statusTextId; }
    final int getTitleId() { return titleId; }
}
