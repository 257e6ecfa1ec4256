// Stand-in for the Scala library's xml.NodeBuffer (under its ProGuard name)
package unnamed;

public class bsc extends bhf {
    public bsc h(Object x) { f(x); return this; }
}
