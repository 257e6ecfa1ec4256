// Stand-in for the Scala library's util.Either (under its ProGuard name)
package unnamed;

public abstract class ait implements amf {
}
