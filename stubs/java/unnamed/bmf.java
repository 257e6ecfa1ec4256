// Stand-in for the Scala library's reflect.Manifest
package unnamed;

public class bmf extends bll {
    public bmf(Class<?> c) { super(c); }
}
