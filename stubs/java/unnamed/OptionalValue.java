// Stand-in for the Scala library's Option (under a descriptive name)
package unnamed;

public interface OptionalValue extends Maybe {
}
