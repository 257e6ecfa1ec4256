/*
 * SectionSeq over a fixed collection. sectionAt finds the section whose own ID equals the
 * argument, using IdMatches, instead of reading by position.
 */
package unnamed;

public class SequentialSections implements SectionSeq {
    private final atp sections;
    public SequentialSections(
        atp sections)
    {
        this.sections = sections;
    }
    @Override
    public final ala sectionAt(int index) {
        return sections.d(new IdMatches(index));
    }
    public final atp getSections() {
        return sections;
    }
    @Override
    public final int size()  { return sections.s(); }
    @Override
    public String toString()
    {
        avy items = this.sections;
        // The prefix includes the size, for example "Section.BySeq(2){", and ", " and "}" go with
        // it.
        return
                items.a(all.a("Section.BySeq(%d){").a(all.a((Object) new Object[]{Integer.valueOf(size())})),

                        ", ",

                        "}");
    }
}
