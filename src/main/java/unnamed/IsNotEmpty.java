package unnamed;

import android.os.Bundle;

public final class IsNotEmpty extends bml implements amf {
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object data) {
        // True when b() on the decoded result is false.
        return !PacketCodec.decodePacket((Bundle) data).b();
    }
}
