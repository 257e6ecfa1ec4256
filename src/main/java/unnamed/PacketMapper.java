/*
 * Casts to Packet and delegates to PacketEncoder.encodePacket, so null input takes its null
 * branch.
 */
package unnamed;

/**
 * Packetを要素の組に分解する
 */
public final class PacketMapper extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public Object apply(Object packet)
    {
        return PacketEncoder.encodePacket((Packet)packet);
    }
}
