// Stand-in for the Scala library's reflect.Manifest
package unnamed;

public class TypeTag extends blg {
    public TypeTag(Class<?> c) { super(c); }
}
