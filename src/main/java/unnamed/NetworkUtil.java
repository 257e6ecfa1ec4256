/*
 * Reports network connectivity by asking the ConnectivityManager system service about the active
 * network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ネットワークに関するユーティリティ
 */
public final class NetworkUtil {

    /**
     * ネットワークに接続中かどうか確認します．
     * @param context 確認に使用するコンテキスト
     * @return ネットワークへ接続中ならば true，そうでなければ false
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without the service no connection can be confirmed, so the answer is false.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null info means no active network, which also counts as not connected.
        return (info != null && info.isConnected());
    }

}
