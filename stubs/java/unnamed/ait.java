// Stand-in for the Scala library's util.Either
package unnamed;

public abstract class ait implements amf {
}
