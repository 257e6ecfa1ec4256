// Stand-in for the Scala library's collection.immutable.List
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class atp implements avl, axc, avy, atr, aqf, apr, azg, azb, bat, amr, Sequence, ItemSeq, LookupSet, ave, amf {
    private final List<Object> xs;
    atp(List<Object> xs) { this.xs = xs; }
    public static atp of(Object... xs) { return xs.length == 0 ? bag.MODULE$ : new atp(Collections.unmodifiableList(Arrays.asList(xs))); }
    public static atp of(List<Object> xs) { return xs.isEmpty() ? bag.MODULE$ : new atp(Collections.unmodifiableList(new ArrayList<>(xs))); }
    public static atp wrap(Object arr) {
        List<Object> l = new ArrayList<>();
        for (int i = 0, n = java.lang.reflect.Array.getLength(arr); i < n; i++) l.add(java.lang.reflect.Array.get(arr, i));
        return of(l);
    }
    public List<Object> l$() { return xs; }
    /**
     * In this stub any apc with the same elements in order counts as equal, maps included, unlike
     * Scala's List, which equals only sequences.
     */
    @Override
    public boolean equals(Object o) { return o instanceof apc && xs.equals(((apc) o).l$()); }
    @Override
    public int hashCode() { return xs.hashCode(); }
    @Override
    public String toString() { return a("List(", ", ", ")"); }
}
