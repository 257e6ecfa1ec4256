// Stand-in for the Scala library's reflect.ClassManifest$ (under a descriptive name)
package unnamed;

public final class ClassManifests {
    public static bll forClass(Class<?> c) { return new blg(c); }
}
