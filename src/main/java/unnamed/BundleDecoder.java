/*
 * Decodes a Bundle with the shared Packet codec, then passes the result to PacketSectionLookup to
 * find the section.
 */
package unnamed;

import android.os.Bundle;

/**
 * {@link Bundle} から {@link Packet} にデコードし、対応するセクションを探します。
 */
public final class BundleDecoder extends bml implements amf
{
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object bundle)
    {
        return PacketCodec.MODULE$.getCodec().compose((Bundle) bundle).b(new PacketSectionLookup());
    }
}
