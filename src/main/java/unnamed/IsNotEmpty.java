package unnamed;

import android.os.Bundle;

public final class IsNotEmpty extends bml implements amf {
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object data) {
        // True when the decoded result is not empty.
        return !PacketCodec.decodePacket((Bundle) data).b();
    }
}
