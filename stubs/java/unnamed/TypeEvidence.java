// Stand-in for the Scala library's Predef$$less$colon$less
package unnamed;

public final class TypeEvidence {
    public static Conformance instance() { return Conformance.MODULE$; }
}
