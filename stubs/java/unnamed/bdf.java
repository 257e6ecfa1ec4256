// Stand-in for the Scala library's collection.immutable.StringOps
package unnamed;

public final class bdf implements apw {
    private final String s;
    public bdf(String s) { this.s = s; }
    public int s() { return s.length(); }
    public boolean t() { return !s.isEmpty(); }
    /**
     * Any string other than "true" or "false" (ignoring case) throws IllegalArgumentException, as
     * Scala's toBoolean does.
     */
    public boolean O() { if (s.equalsIgnoreCase("true")) return true; if (s.equalsIgnoreCase("false")) return false; throw new IllegalArgumentException("For input string: \"" + s + "\""); }
    public int P() { return Integer.parseInt(s); }
    public float R() { return Float.parseFloat(s); }
    public String c_(int n) { return s.substring(0, Math.min(Math.max(n, 0), s.length())); }
    public String b(int n) { return s.substring(Math.min(Math.max(n, 0), s.length())); }
    public amk b_(ajp p) { int i = 0; while (i < s.length() && bnc.a(p.apply(s.charAt(i)))) i++; return new amk(s.substring(0, i), s.substring(i)); }
    /**
     * Arguments go to String.format unchanged; Scala's format first unwraps BigInt and BigDecimal
     * arguments.
     */
    public String a(apc args) { return String.format(s, args.l$().toArray()); }
    public String format(apc args) { return a(args); }
    @Override
    public String toString() { return s; }
}
