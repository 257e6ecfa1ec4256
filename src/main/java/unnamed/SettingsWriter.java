/*
 * One chainable setter per SettingFlag; each returns a writer, so calls can be strung together.
 */
package unnamed;

public interface SettingsWriter {
    SettingsWriter setStop(boolean value);

    SettingsWriter setStopOnError(boolean value);

    SettingsWriter setNet3g(boolean value);

    SettingsWriter setNetWifi(boolean value);

    SettingsWriter setSimultaneousDownload(boolean value);
}
