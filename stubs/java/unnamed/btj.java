// Stand-in for the Scala library's xml.NamespaceBinding
package unnamed;

public final class btj {
    static final btj TOP = new btj();
}
