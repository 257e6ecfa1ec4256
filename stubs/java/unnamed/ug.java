// Stand-in for the toolbox hold counter: a() holds, b() releases, c() tells if held
package unnamed;

public final class ug {
    private int holds;
    public synchronized void a() { holds++; }
    public synchronized void b() { holds--; }
    public synchronized boolean c() { return holds > 0; }
}
