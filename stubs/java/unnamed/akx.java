// Stand-in for the Scala library's MatchError
package unnamed;

public class akx extends RuntimeException {
    /**
     * The message here is only String.valueOf(obj); Scala's MatchError also names the object's
     * class.
     */
    public akx(Object obj) { super(String.valueOf(obj)); }
}
