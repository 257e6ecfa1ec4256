/*
 * Reader that never touches storage and answers each flag with its default; it has one shared
 * INSTANCE.
 */
package unnamed;

final class DefaultSettingsReader extends SettingsReaderBase {

    static final DefaultSettingsReader INSTANCE = new DefaultSettingsReader();

    @Override
    final boolean readFlag(SettingFlag flag) {
        return flag.defaultValue();
    }

    private DefaultSettingsReader() {}
}
