package jp.co.ixnerex.toaster.download.provider;

/**
 * ダウンロード制御の状態
 */
public final class DownloadControl
{
    /**
     * ダウンロード実行
     */
    public static final int
            CONTROL_RUN = 1;

    /**
     * ダウンロード一時停止
     */
    public static final int
            CONTROL_PAUSED = 2;


    /**
     * 初期化
     */
    protected DownloadControl()
    {
    }

    /**
     * 値の配列
     */
    private static final int[]
            VALUES = { CONTROL_RUN, CONTROL_PAUSED  };

    /**
     * 最小値
     */
    public static int
            MIN_VALUE = VALUES[ 0 ];

    /**
     * 最大値
     */
    public static int
            MAX_VALUE = VALUES[ VALUES.length - 1 ];
}
