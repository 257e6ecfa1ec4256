/*
 * Casts its argument to SectionInfo and returns its id, boxed as an Integer.
 */
package unnamed;

/**
 * {@link SectionInfo} からIdを取り出します。
 */
public final class IdExtractor extends bml implements amf {
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object section) {
        return ((SectionInfo)section).id();
    }
}
