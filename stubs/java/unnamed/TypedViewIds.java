// Stand-in for the toolbox typed view id factory
package unnamed;

public final class TypedViewIds {
    public static TypedViewId of(int id) { return new TypedViewId(id); }
}
