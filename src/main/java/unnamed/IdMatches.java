/*
 * Predicate giving Boolean true when the argument, cast to SectionInfo, has exactly the ID fixed
 * at construction.
 */
package unnamed;

/**
 * 指定されたIDのセクションかどうかを判定します．
 */
public final class IdMatches extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    private final int id;
    public IdMatches(int id)  { super(); this.id = id; }
    @Override
    public final Object apply(Object x) {
        return
                ((SectionInfo)x).id() == id;
    }
}
