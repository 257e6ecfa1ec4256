// Stand-in for the Scala library's reflect.Manifest (under its ProGuard name)
package unnamed;

public class blg extends bmf {
    public blg(Class<?> c) { super(c); }
}
