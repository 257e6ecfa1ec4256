// Stand-in for the Scala library's util.Left
package unnamed;

public final class Failed extends ait {
    public final Throwable value;
    public Failed(Throwable value) { this.value = value; }
}
