// Stand-in for the Scala library's util.Right
package unnamed;

public final class Succeeded extends ait {
    public final Object value;
    public Succeeded(Object value) { this.value = value; }
}
