/*
 * Casts to Packet and asks SectionRegistry for the section with that ID under that name, passing
 * the result through IdentitySection.
 */
package unnamed;

public final class PacketSectionLookup extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object packet)
    {
        Packet p = (Packet) packet;
        return SectionRegistry.MODULE$.findSectionById(p.id(), p.sectionName()).a(new IdentitySection());
    }
}
