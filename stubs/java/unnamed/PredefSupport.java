// Stand-in for the Scala library's Predef
package unnamed;

public final class PredefSupport {
    public static final PredefSupport MODULE$ = new PredefSupport();
    public Conformance conforms() { return Conformance.MODULE$; }
    public static void require(boolean b) { all.c(b); }
    public static atp wrapArray(Object[] xs) { return atp.wrap(xs); }
    public static atp wrapIntArray(int[] xs) { return atp.wrap(xs); }
    public static atp wrapString(String s) { return atp.wrap(s.toCharArray()); }
}
