// Stand-in for the Scala library's collection.Seq
package unnamed;

public interface ItemSeq extends apc {
}
