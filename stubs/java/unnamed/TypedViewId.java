// Stand-in for the toolbox typed view id
package unnamed;

public final class TypedViewId {
    public final int id;
    TypedViewId(int id) { this.id = id; }
}
