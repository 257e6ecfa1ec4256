// Stand-in for the Scala library's math.package$ (under a descriptive name)
package unnamed;

public final class MathSupport {
    public static final MathSupport MODULE$ = new MathSupport();
}
