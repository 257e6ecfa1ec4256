// Stand-in for the Scala library's collection.generic.CanBuildFrom (under its ProGuard name)
package unnamed;

/** A builder token: with a ClassTag it builds a Java array, otherwise a list. */
public class axh {
    final bll tag;
    public axh(Object inner) { this.tag = inner instanceof axh ? ((axh) inner).tag : null; }
    axh(bll tag) { this.tag = tag; }
}
