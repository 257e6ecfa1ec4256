// Stand-in for the Scala library's math.package$ (under its ProGuard name)
package unnamed;

public final class blc {
    public static final blc MODULE$ = new blc();
}
