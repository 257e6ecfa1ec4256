// Stand-in for the Scala library's runtime.BoxedUnit (under a descriptive name)
package unnamed;

public interface BoxedUnitValue extends UnitValue {
}
