/*
 * Casts its argument to SectionInfo and returns the same object.
 */
package unnamed;

public final class IdentitySection extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object x)
    {
        return (SectionInfo)x;
    }
}
