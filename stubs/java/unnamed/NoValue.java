// Stand-in for the Scala library's None
package unnamed;

public abstract class NoValue extends akz {
}
