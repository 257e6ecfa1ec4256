/*
 * Given a SectionSeq, looks up the entry for the index fixed at construction and passes the result
 * through AsSection.
 */
package unnamed;

public final class SectionAt extends bml implements amf
{
    private final int index;
    public static final long serialVersionUID = 0L;
    public SectionAt(int index) {
        super();
        this.index = index;
    }
    @Override
    public final Object apply(Object sections)
    {
        return
                ((SectionSeq) sections).sectionAt(index).a(new AsSection());
    }
}
