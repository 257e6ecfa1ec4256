// Stand-in for the Scala library's reflect.ClassTag$
package unnamed;

public final class ClassTokens {
    public static ClassToken of(Class<?> c) { return new ClassToken(c); }
    public static ClassToken forClass(Class<?> c) { return new ClassToken(c); }
}
