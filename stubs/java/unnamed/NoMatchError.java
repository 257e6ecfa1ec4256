// Stand-in for the Scala library's MatchError (under a descriptive name)
package unnamed;

public class NoMatchError extends akx {
    public NoMatchError(Object obj) { super(obj); }
}
