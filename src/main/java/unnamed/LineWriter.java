/*
 * Writer that splits characters into lines. Characters other than '\n' go into a buffer, and each
 * newline, flush or close empties it.
 */
package unnamed;

import java.io.Writer;

public final class LineWriter extends Writer {

    /**
     * Starts with room for 128 chars and grows as needed.
     */
    private StringBuilder line = new StringBuilder(128);

    private void emitLine() {
        if (line.length() > 0) {
            line.delete(0, line.length());
        }
    }

    @Override
    public final void close() { emitLine(); }

    @Override
    public final void flush() { emitLine(); }

    @Override
    public final void write(char[] chars, int offset, int length) {
        // Reads exactly length chars starting at offset; only '\n' ends a line, so '\r' is kept in
        // the buffer.
        for (int index = 0; index < length; ++index) {
            char ch = chars[offset + index];
            if (ch == '\n') {
                emitLine();
            } else {
                line.append(ch);
            }
        }
    }

    private final String tag;

    public LineWriter(String tag) {
        this.tag = tag;
    }

}
