// Stand-in for the Scala library's reflect.Manifest
package unnamed;

public class blg extends bmf {
    public blg(Class<?> c) { super(c); }
}
