// Stand-in for the Scala library's Symbol (under a descriptive name)
package unnamed;

public interface NameSymbol {
}
