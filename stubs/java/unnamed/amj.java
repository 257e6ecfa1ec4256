// Stand-in for the Scala library's Symbol$
package unnamed;

public class amj {
    public static final amj MODULE$ = new amj();
    /**
     * Strong references keep every symbol forever in this stub, unlike Scala, which caches symbols
     * weakly.
     */
    private static final java.util.Map<String, ami> table = new java.util.HashMap<>();
    public ami b(String name) { synchronized (table) { return table.computeIfAbsent(name, ami::new); } }
}
