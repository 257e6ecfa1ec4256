// Stand-in for the Scala library's Symbol
package unnamed;

public interface NameSymbol {
}
