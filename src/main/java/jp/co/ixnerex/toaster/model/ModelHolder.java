/*
 * Gives static access to the shared AppConfig.INSTANCE value.
 */
package jp.co.ixnerex.toaster.model;

/**
 * 共有の{@link AppConfig}へのアクセサ。
 */
public final class ModelHolder {

    public static AppConfig getConfig() {
        return AppConfig.INSTANCE;
    }

}
