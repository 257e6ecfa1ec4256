// Stand-in for the Scala library's Function0 (under a descriptive name)
package unnamed;

public interface LazySupplier extends ajj {
}
