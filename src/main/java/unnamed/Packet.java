/*
 * Immutable pair of a section ID and a section name that SectionArgsWriter writes into fragment
 * argument Bundles through PacketCodec and that decoding reads back. Besides plain getters it
 * exposes its two fields by position, a type label and equality on both fields.
 */
package unnamed;

/**
 * セクションのIDと名前の組です。
 */
public final class Packet implements alu, amf {
    private final int id;
    private final ami sectionName;
    public Packet(int id, ami sectionName) {
        super();
        this.id = id;
        this.sectionName = sectionName;
    }

    public final int id() {
        return id;
    }
    public final ami sectionName() {
        return sectionName;
    }
    @Override
    public final aqx u_() {
        return alw.a(this);
    }
    @Override
    public final int f()     { return 2; }
    @Override
    public final Object a(int i) {
        // Index 0 gives the ID boxed as an Integer and 1 gives the name; any other index, for
        // example 2, throws IndexOutOfBoundsException with the index as its message.
        switch(i) {
            case 0: return id;
            case 1: return sectionName;
            default: throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final String e()  { return "Packet"; }
    /**
     * Accepts any Packet; equals calls this on the other object, so both sides must accept each
     * other.
     */
    @Override
    public final boolean d_(Object obj) { return obj instanceof Packet; }
    @Override
    public final int hashCode() { return bnr.b(this); }
    @Override
    public final String toString() { return bnr.a(this); }
    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the field checks and returns true.
        if (this != obj) {
            boolean exists = false;
            if (obj instanceof Packet) {
                Packet object = (Packet) obj;
                int id = object.id;
                ami sectionName = object.sectionName;
                if (id == this.id) {
                    // Names compare null-safely: two null names match, and a non-null name is
                    // compared with the other packet's equals.
                    if ((sectionName == null) ? ((ami)this.sectionName) == null : sectionName.equals((ami)this.sectionName)) {
                        exists = true;
                    } else {
                        exists = false;
                    }
                } else {
                    exists = false;
                }
                if (exists) {
                    // Matching fields alone is not enough; the other packet's d_ must also accept
                    // this one.
                    if (((Packet) obj).d_(this)) {
                        exists = true;
                    } else {
                        exists = false;
                    }
                }
            } else {
                exists = false;
            }
            if (! exists) {
                return false;
            }
        }
        return true;
    }
}
