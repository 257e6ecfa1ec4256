// Stand-in for the Scala library's runtime.NonLocalReturnControl
package unnamed;

/**
 * Extends RuntimeException in this stub, unlike Scala, whose NonLocalReturnControl is a
 * ControlThrowable rather than an Exception, so a catch of Exception takes this stub but not the
 * real class.
 */
public class bni extends RuntimeException {
    private final Object key, value;
    public bni(Object key, Object value) { super(null, null, false, false); this.key = key; this.value = value; }
    public Object b() { return key; }
    public Object c() { return value; }
}
