// Stand-in for the toolbox typed view id factory (under its ProGuard name)
package unnamed;

public final class xh {
    public static xf a(int id) { return new xf(id); }
}
