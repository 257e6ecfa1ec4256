// Stand-in for the Scala library's collection.generic.CanBuildFrom
package unnamed;

public class axh {
    final bll tag;
    public axh(Object inner) { this.tag = inner instanceof axh ? ((axh) inner).tag : null; }
    axh(bll tag) { this.tag = tag; }
}
