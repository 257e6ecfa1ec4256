// Stand-in for the Scala library's util.Either$RightProjection
package unnamed;

public final class aiu implements amf {
    public final ait a;
    public aiu(ait a) { this.a = a; }
}
