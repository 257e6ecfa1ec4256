// Stand-in for the Scala library's collection traits (a Seq interface its List implements, under its ProGuard name)
package unnamed;

public interface azg extends apc {
}
