/*
 * Maps each named setter to writeFlag with its SettingFlag. Each setter returns writeFlag's
 * result, which PrefsSettingsWriter makes the writer itself so calls can chain.
 */
package unnamed;

abstract class SettingsWriterBase implements SettingsWriter {

    abstract SettingsWriter writeFlag(SettingFlag flag, boolean value);

    @Override
    public final SettingsWriter setStop(boolean value) { return writeFlag(SettingFlag.STOP, value); }

    @Override
    public final SettingsWriter setStopOnError(boolean value) { return writeFlag(SettingFlag.STOP_ON_ERR, value); }

    @Override
    public final SettingsWriter setNet3g(boolean value) { return writeFlag(SettingFlag.NET_3G, value); }

    @Override
    public final SettingsWriter setNetWifi(boolean value) { return writeFlag(SettingFlag.NET_WIFI, value); }

    @Override
    public final SettingsWriter setSimultaneousDownload(boolean value) { return writeFlag(SettingFlag.SIMUL_DL, value); }

}
