// Stand-in for the Scala library's None (under a descriptive name)
package unnamed;

public abstract class MaybeNone extends akz {
}
