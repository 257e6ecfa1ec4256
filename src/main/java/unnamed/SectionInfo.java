package unnamed;

/**
 * セクションに関する情報を提供します．
 */
public interface SectionInfo {
    /**
     * このセクションのIDを返します．
     * @return セクションのID
     */
    public int id();

    /**
     * このセクションの名前を返します．
     * @return セクションの名前
     */
    public ami sectionName();

    /**
     * このセクションのフラグメントクラスを返します．
     * @return フラグメントクラス
     */
    public Class fragment();

    /**
     * このセクションのフラグメントを作成します．
     * @return セクションに関連付けられたフラグメント
     */
    public android.support.v4.app.Fragment apply();

}
