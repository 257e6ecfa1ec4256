/*
 * Views a section through CastSupport as the creator type given at construction, then passes the
 * outcome through SectionCast.
 */
package unnamed;

public final class SectionFragmentMapper extends bml implements amf
{
    private final bll creatorType;
    private final TypeEvidence registry;
    public static final long serialVersionUID = 0L;

    public SectionFragmentMapper(
        bll creatorType, TypeEvidence registry)
    {
        this.creatorType = creatorType;
        this.registry = registry;
    }

    @Override
    public Object apply(Object section)
    {
        return CastSupport.of(section).as(creatorType)
                .a(new SectionCast());
    }
}
