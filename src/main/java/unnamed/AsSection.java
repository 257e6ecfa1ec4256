/*
 * Casts its argument to SectionInfo and returns it; any other type throws ClassCastException.
 */
package unnamed;

public final class AsSection extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object x) { return (SectionInfo)x; }
}
