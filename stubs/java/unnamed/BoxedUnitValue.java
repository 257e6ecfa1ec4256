// Stand-in for the Scala library's runtime.BoxedUnit
package unnamed;

public interface BoxedUnitValue extends UnitValue {
}
