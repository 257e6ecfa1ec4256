// Stand-in for the toolbox typed view id
package unnamed;

public final class xf {
    public final int a;
    xf(int id) { a = id; }
}
