// Stand-in for the maker's toolbox tag logger; output is dropped, as the release build strips logging
package unnamed;

public class TagLogger {
    public static TagLogger of(Object owner) { return new TagLogger(); }
    public static TagLogger create(Object owner) { return new TagLogger(); }
    public static TagLogger create(String tag, Object owner) { return new TagLogger(); }
    public static TagLogger forObject(Object owner) { return new TagLogger(); }
    public static TagLogger withTag(String tag, Object owner) { return new TagLogger(); }
    public static void log(String tag, Object owner) { }
    public void v(Object... msg) { }
    public void d(Object... msg) { }
    public void w(Object... msg) { }
    public Object log(Object msg) { return bnb.a; }
}
