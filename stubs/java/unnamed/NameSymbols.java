// Stand-in for the Scala library's Symbol$ (under a descriptive name)
package unnamed;

public final class NameSymbols {
    public static final NameSymbols MODULE$ = new NameSymbols();
    public ami of(String name) { return amj.MODULE$.b(name); }
}
