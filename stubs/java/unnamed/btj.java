// Stand-in for the Scala library's xml.NamespaceBinding (under its ProGuard name)
package unnamed;

public final class btj {
    static final btj TOP = new btj();
}
