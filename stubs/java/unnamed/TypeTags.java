// Stand-in for the Scala library's reflect.ManifestFactory
package unnamed;

public final class TypeTags {
    public static final TypeTags MODULE$ = new TypeTags();
    public static TypeTag of(Class<?> c) { return new TypeTag(c); }
    public static TypeTag singleton(Object x) { return new TypeTag(x.getClass()); }
    /**
     * The owner and the type arguments are ignored in this stub; Scala's ManifestFactory keeps
     * both.
     */
    public static TypeTag inner(TypeTag owner, Class<?> c, apc args) { return new TypeTag(c); }
}
