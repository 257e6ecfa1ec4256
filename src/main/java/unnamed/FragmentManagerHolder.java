package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * FragmentManagerのラッパークラス
 */
public final class FragmentManagerHolder {

    private final FragmentManager manager;

    /**
     * コンストラクター
     * @param manager フラグメントに関するエントリーを与えるマネージャー
     */
    public FragmentManagerHolder(FragmentManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * 指定されたタグとクラスのフラグメントを検索します．
     * @param tag フラグメントのタグ
     * @param type フラグメントのクラス
     * @return 存在すればフラグメントを含むオブション
     */
    public final ala findFragment(String tag, bll type) {
        // Yields a fragment only when one with the tag exists and has the given type.
        return CastSupport.of(manager.findFragmentByTag(tag)).as(type);
    }

    /**
     * ラップしているマネージャーを取得する。
     * @return マネージャー
     */
    public final FragmentManager getManager() {
        return manager;
    }

    /**
     * マネージャーに変更を依頼します．(トランザクションを作成して操作し、コミットします．)
     * @param action フラグメントの変更処理
     * @return 変更処理動作の返り値
     */
    public final Object runInTransaction(ajp action) {
        // One transaction per call, committed only after action returns. If action throws, nothing
        // is committed.
        android.support.v4.app.FragmentTransaction transaction = manager.beginTransaction();
        Object result = action.apply(transaction);
        transaction.commit();
        return result;
    }
}
