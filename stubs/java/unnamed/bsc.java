// Stand-in for the Scala library's xml.NodeBuffer
package unnamed;

public class bsc extends bhf {
    /**
     * Scala's &+ skips null, flattens sequences and wraps plain values; this adds x unchanged.
     */
    public bsc h(Object x) { f(x); return this; }
}
