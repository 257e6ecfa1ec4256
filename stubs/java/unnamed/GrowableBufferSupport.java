// Stand-in for the Scala library's collection.mutable.ArrayBuffer$ (under a descriptive name)
package unnamed;

public final class GrowableBufferSupport {
    public static final GrowableBufferSupport MODULE$ = new GrowableBufferSupport();
    public GrowableBuffer create(apc xs) { GrowableBuffer b = new GrowableBuffer(); b.xs.addAll(xs.l$()); return b; }
}
