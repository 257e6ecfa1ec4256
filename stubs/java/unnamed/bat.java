// Stand-in for the Scala library's collection traits (a Seq interface its List implements)
package unnamed;

public interface bat extends apc {
}
