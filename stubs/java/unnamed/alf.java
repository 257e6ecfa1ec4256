// Stand-in for the Scala library's PartialFunction
package unnamed;

public interface alf extends ajp {
    boolean isDefinedAt(Object x);
    default alf andThen(ajp g) { return alj.a(this, g); }
    default ajp lift() { return alj.a(this); }
}
