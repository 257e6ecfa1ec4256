// Stand-in for the Scala library's collection.immutable.Set$
package unnamed;

public final class CollectionFactory {
    public static final CollectionFactory MODULE$ = new CollectionFactory();
    /**
     * Duplicates are dropped and first-seen order is kept at any size here, while Scala's
     * immutable Set keeps insertion order only up to four elements.
     */
    public atp apply(apc xs) { return atp.of(new java.util.ArrayList<Object>(new java.util.LinkedHashSet<Object>(xs.l$()))); }
}
