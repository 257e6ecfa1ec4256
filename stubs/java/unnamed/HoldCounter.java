// Stand-in for the toolbox hold counter
package unnamed;

public final class HoldCounter {
    private int holds;
    public synchronized void hold() { holds++; }
    public synchronized void release() { holds--; }
    public synchronized boolean isHeld() { return holds > 0; }
}
