// Stand-in for the toolbox int Bundle field codec (the descriptive name of zc)
package unnamed;

public final class IntBundleCodec {
    public static final zc MODULE$ = zc.MODULE$;
}
