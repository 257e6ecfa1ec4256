/*
 * Sequence of sections looked up by an int index, with a count.
 */
package unnamed;

public interface SectionSeq
{
    ala sectionAt(int index);
    //セクションの個数を返します．
    int size();

}
