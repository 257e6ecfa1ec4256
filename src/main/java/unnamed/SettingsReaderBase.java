/*
 * Maps each named setting getter to readFlag with its SettingFlag, so subclasses decide only where
 * a flag's boolean comes from, such as stored preferences or defaults.
 */
package unnamed;

abstract class SettingsReaderBase implements SettingsReader {

    abstract boolean readFlag(SettingFlag flag);

    @Override
    public final boolean stop() { return readFlag(SettingFlag.STOP); }

    @Override
    public final boolean stopOnError() { return readFlag(SettingFlag.STOP_ON_ERR); }

    @Override
    public final boolean net3g() { return readFlag(SettingFlag.NET_3G); }

    @Override
    public final boolean netWifi() { return readFlag(SettingFlag.NET_WIFI); }

    @Override
    public final boolean simultaneousDownload() { return readFlag(SettingFlag.SIMUL_DL); }

}
