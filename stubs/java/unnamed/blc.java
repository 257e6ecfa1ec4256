// Stand-in for the Scala library's math.package$
package unnamed;

public final class blc {
    public static final blc MODULE$ = new blc();
}
