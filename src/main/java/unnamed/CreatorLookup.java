/*
 * Singleton helper that views any object through CastSupport as HasCreatorId. It then runs
 * Conformance.check and maps the cast outcome through CreatorIdFunction to get the creator ID.
 */
package unnamed;

/**
 * オブジェクトからクリエイターIDを取り出す．
 */
public final class CreatorLookup {

    public static CreatorLookup MODULE$ = null;

    static {
        new CreatorLookup();
    }

    private CreatorLookup() {
        MODULE$ = this;
    }

    /**
     * インスタンスが{@link HasCreatorId}であればそのIDを抽出する。
     * @param obj 抽出元のオブジェクト
     * @return 抽出したIDのオプション
     */
    public static ala creatorIdsOf(Object obj)
    {
        Castable castable = CastSupport.of(obj);
        bll creatorType = blm.a(HasCreatorId.class);
        Conformance.check();
        return castable.as(creatorType).a(
            new CreatorIdFunction()
        );
    }

}
