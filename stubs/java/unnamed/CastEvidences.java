// Stand-in for the Scala library's Predef$$less$colon$less (under a descriptive name)
package unnamed;

public final class CastEvidences {
    public static Conformance evidence() { return Conformance.MODULE$; }
}
