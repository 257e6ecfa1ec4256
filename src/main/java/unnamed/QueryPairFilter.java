/*
 * Predicate that drops the nulls QueryPairSplitter returns for parts without '='.
 */
package unnamed;

/** Keeps the pairs the splitter made. */
public final class QueryPairFilter extends bml implements amf {
    @Override
    public final Object apply(Object pair) {
        return Boolean.valueOf(pair != null);
    }
}
