// Stand-in for the Scala library's reflect.ManifestFactory
package unnamed;

public final class blh {
    public static blg b(Class<?> c) { return new blg(c); }
    /**
     * The type arguments are ignored here, while Scala's Manifest keeps them.
     */
    public static bmf a(Class<?> c, blg arg, apc args) { return new blg(c); }
}
