// Stand-in for the Scala library's Predef$$less$colon$less (under a descriptive name)
package unnamed;

public final class CastEvidence {
    public static Conformance instance() { return Conformance.MODULE$; }
}
