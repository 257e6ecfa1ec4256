/*
 * Casts its argument to SectionInfo and returns it unchanged.
 */
package unnamed;

public final class SectionCast extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object section)
    {
        return (SectionInfo)section;
    }
}
