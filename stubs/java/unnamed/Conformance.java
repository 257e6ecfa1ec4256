// Stand-in for the Scala library's Predef$$less$colon$less
package unnamed;

public class Conformance implements amf {
    public static final Conformance MODULE$ = new Conformance();
    public static Conformance check() { return MODULE$; }
}
