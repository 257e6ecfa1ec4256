/*
 * Casts its argument to HasCreatorId and returns its creatorId; any other type throws
 * ClassCastException.
 */
package unnamed;

/**
 * {@link HasCreatorId} からクリエイターIDを得る関数
 */
public final class CreatorIdFunction extends bml implements amf
{

    public static final long serialVersionUID = 0L;

    @Override
    public Object apply(Object obj) {
        return ((HasCreatorId)obj).creatorId();
    }
}
