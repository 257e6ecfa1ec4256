// Stand-in for the toolbox typed view id factory
package unnamed;

public final class xh {
    public static xf a(int id) { return new xf(id); }
}
