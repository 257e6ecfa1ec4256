// Stand-in for the Scala library's MatchError (under a descriptive name)
package unnamed;

public class PatternMatchError extends akx {
    public PatternMatchError(Object obj) { super(obj); }
}
