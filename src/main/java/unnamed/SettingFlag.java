/*
 * Ties each download flag to the preference key it is stored under and to the value it starts
 * with.
 */
package unnamed;

/**
 * The download settings flags, their keys in "DownloadMaster" and their defaults.
 */
public enum SettingFlag {
    /**
     * Keys are the stored names, so renaming one leaves values saved under the old key unread.
     */
    STOP("download.stop", false),
    STOP_ON_ERR("download.stopOnError", false),
    NET_3G("download.net3g", true),
    NET_WIFI("download.netWifi", true),
    SIMUL_DL("download.simultaneous", false);

    private final String key;
    private final boolean defaultValue;

    SettingFlag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String key() {
        return key;
    }

    public boolean defaultValue() {
        return defaultValue;
    }
}
