// Stand-in for the Scala library's io.Codec$
package unnamed;

public final class biw {
    public static final biw MODULE$ = new biw();
    public java.nio.charset.Charset a() { return java.nio.charset.StandardCharsets.UTF_8; }
}
