// Stand-in for the Scala library's xml.Null$
package unnamed;

public final class bsn {
    public static final bsn MODULE$ = new bsn();
}
