/*
 * Writes the section's ID and name, as a Packet encoded by PacketCodec, into the arguments of the
 * fragment it is applied to, replacing any earlier arguments.
 */
package unnamed;

/**
 * フラグメントに自己の情報を与えます．
 */
public final class SectionArgsWriter extends bml implements amf {
    private final SectionInfo section;
    public static final long serialVersionUID = 0L;

    public SectionArgsWriter(SectionInfo section) {
        super();
        // A null section fails here, so apply cannot hit it later.
        if (section == null) throw new NullPointerException();
        this.section = section;
    }

    @Override
    public final Object apply(Object fragment) {
        ((android.support.v4.app.Fragment) fragment).setArguments(PacketCodec.MODULE$.getCodec().toBundle(
            new Packet(section.id(), section.sectionName())
        ));
        return bnb.a;
    }
}
