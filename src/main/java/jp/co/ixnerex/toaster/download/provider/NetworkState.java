/*
 * Lists the outcomes of checking a download against the current network, each with a text
 * description.
 */
package jp.co.ixnerex.toaster.download.provider;

/** Whether a download may use the current connection. */
enum NetworkState {
    OK("ok"), NO_CONNECTION("no network connection available"),
    TYPE_DISALLOWED_BY_REQUESTOR("download was requested to not use the current network type"),
    UNUSABLE_DUE_TO_SIZE("download size exceeds limit for this network"),
    RECOMMENDED_UNUSABLE_DUE_TO_SIZE("download size exceeds recommended limit for this network");

    private final String description;

    NetworkState(String description) {
        this.description = description;
    }

    /**
     * Only the hard size limit requires Wi-Fi; RECOMMENDED_UNUSABLE_DUE_TO_SIZE returns false.
     */
    final boolean isWifiRequired() {
        return this == UNUSABLE_DUE_TO_SIZE;
    }

    final String getDescription() {
        return description;
    }
}
