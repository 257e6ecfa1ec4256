// Stand-in for the Scala library's reflect.ClassTag
package unnamed;

public class ClassToken extends blg {
    public ClassToken(Class<?> c) { super(c); }
}
