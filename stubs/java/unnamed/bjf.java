// Stand-in for the Scala library's io.Source$
package unnamed;

public final class bjf {
    public static final bjf MODULE$ = new bjf();
    public static final class Source {
        private final java.io.InputStream in;
        private final java.nio.charset.Charset cs;
        Source(java.io.InputStream in, java.nio.charset.Charset cs) { this.in = in; this.cs = cs; }
        public String w() {
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                // Malformed bytes become replacement characters here; by default Scala's Source
                // throws MalformedInputException on them.
                return new String(out.toByteArray(), cs);
            } catch (java.io.IOException e) { throw new RuntimeException(e); }
        }
    }
    public Source a(java.io.InputStream in, java.nio.charset.Charset codec) { return new Source(in, codec); }
}
