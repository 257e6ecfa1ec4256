// Stand-in for the Scala library's collection traits (a trait its List and Map implement)
package unnamed;

public interface aqf extends apc {
}
