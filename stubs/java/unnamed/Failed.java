// Stand-in for the Scala library's util.Left (under a descriptive name)
package unnamed;

public final class Failed extends Outcome {
    public final Throwable value;
    public Failed(Throwable value) { this.value = value; }
}
