/*
 * Maps the paths of the download provider to integer URI types through a shared UriMatcher. Each
 * type is registered as its value minus one, and toUriType reverses that mapping. The matcher is
 * built from the authority when the class is first initialized, so the authority must already be
 * set by then.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.UriMatcher;

/**
 * ディスパッチャの制御のためのURIタイプのリスト。
 * 各エントリは整数IDを持ち、その値から1を引いた値が
 * uriMatcher のマッチ結果に対応します。
 */
final class DownloadUriType {
   
  /** UriMatcher に登録されないURIタイプ定数値 */
  public static final int TYPE_ANY = 1;
  /** 現在登録済みの全てのダウンロードを示すURIタイプ定数値 */
  public static final int TYPE_LOADS = 2;
  /** 一つの登録済みダウンロードのIDを示すURIタイプ定数値 */
  public static final int TYPE_LOAD_ID = 3;

  /**
   * 全ての有効タイプのリスト
   */
  private static final int[] ALL_TYPES = new int[]{
      TYPE_ANY,
      TYPE_LOADS,
      TYPE_LOAD_ID
      };
  
  /**
   * uriMatcher.matchメソッドによって戻される整数値をURIタイプに変換します。
   * 該当するタイプがなければ0を返します。
   */
  static int toUriType(int matcherResult) {
    // A negative result, such as the -1 the matcher returns on no match, becomes 0 (no type).
    if (matcherResult < 0) {
        return 0;
      }
    for (int uriType : ALL_TYPES.clone()) {
      // Example: a "loads/#" URI matches 2, and 2 == TYPE_LOAD_ID - 1, so 3 is returned.
      if (matcherResult == uriType - 1) {
        return uriType;
      }
    }
    return 0;
  }
  
  /**
   * 有効なURIのリスト
   */
  static final UriMatcher uriMatcher;
  
  static {
	String authority = DownloadProviderContract.getAuthority();
    UriMatcher matcher = new UriMatcher(-1);
    matcher.addURI(authority, "loads", TYPE_LOADS-1);
    matcher.addURI(authority, "loads/#", TYPE_LOAD_ID-1);
    
uriMatcher = matcher;
  }
  
}
