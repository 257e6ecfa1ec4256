package unnamed;

public final class PacketEncoder extends bmu implements amf
{
    public static PacketEncoder MODULE$ = null;

    static {
        new PacketEncoder();
    }

    public PacketEncoder() {
        MODULE$ = this;
    }

    public static ala encodePacket(Packet packet)
    {
        // A null packet gives None. Otherwise it gives the (id, name) pair, with the ID
        // boxed as an Integer.
        return
                packet == null ?
                    akz.MODULE$
                :
                    new amg(
                        new amk(
                            Integer.valueOf(

                                packet.id()
                            ),

                            packet.sectionName()
                        )
                    );
    }
    @Override
    public final Object a(Object id, Object sectionName)
    {
        // Inverse of encodePacket. The ID comes first and is unboxed to an int, then the name.
        return
                new Packet(
                bnc.e(id),
                (ami) sectionName
            )
        ;
    }
    @Override
    public final String toString()
    {
        // Same label as Packet's product prefix.
        return "Packet";
    }
}
