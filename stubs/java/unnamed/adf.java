// Stand-in for the maker's toolbox tag logger; output is dropped as in the release build
package unnamed;

public final class adf extends TagLogger {
    public static adf a(String tag, Object owner) { return new adf(); }
    public static adf a(Object owner) { return new adf(); }
    public void b(String msg) { }
}
