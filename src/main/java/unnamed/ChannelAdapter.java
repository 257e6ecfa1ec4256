package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

/**
 * {@link WritableByteChannel} アダプターです．
 */
public final class ChannelAdapter {
    /**
     * {@link OutputStream} から {@link WritableByteChannel} へ
     * @param stream output
     * @return channel
     */
    public static WritableByteChannel toChannel(OutputStream stream) {
        // A new adapter is built on every call for the given stream. Nothing is cached.
        return new OutputStreamChannel(stream);
    }
}
