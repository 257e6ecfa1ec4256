// Stand-in for the Scala library's xml.Null$ (under its ProGuard name)
package unnamed;

public final class bsn {
    public static final bsn MODULE$ = new bsn();
}
