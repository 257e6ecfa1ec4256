/*
 * Reads the selected storage path from the default shared preferences under a key taken from a
 * string resource; PathSaver writes that same key through getPreferences and getKey.
 */
package jp.co.ixnerex.toaster.model;

import android.content.SharedPreferences;

import jp.co.ixnerex.toaster.R;

/**
 * ユーザーが選択したストレージのパスを設定に保持します。
 * <p>
 * 値の保存は{@link PathSaver}を参照してください。
 * </p>
 */
public final class PathPreference {
    private final String key;
    private final SharedPreferences preferences;

    /**
     * インスタンスを生成します。
     *
     * @param repository このストレージの値を保持するリポジトリ
     */
    public PathPreference(PortalRepository repository) {
        // The key and the preferences object are resolved once here from the repository's context
        // and never change for this instance.
        key = repository.context.getString(R.string.preference_key_path);
        preferences = PreferenceHelper.getDefaultPreferences(repository.context);
    }

    /**
     * このストレージ保存値のキーを返します。
     *
     * @return パス値を保持しているキー
     */
    public String getKey() {
        return key;
    }

    /**
     * このストレージが保持されている設定を返します。
     *
     * @return ストレージを保持する設定
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * 永続値からパスを取得します。
     *
     * @return パス
     */
    public String getStoredPath() {
        // Returns null when nothing is stored, which PathSaver and
        // PortalRepository.getCurrentIndex compare and pass on as they stand.
        return preferences.getString(key, null);
    }

}
