// Stand-in for the Scala library's Predef$$less$colon$less (under a descriptive name)
package unnamed;

public final class TypeEvidence {
    public static Conformance instance() { return Conformance.MODULE$; }
}
