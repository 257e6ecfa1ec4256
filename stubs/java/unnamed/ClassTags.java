// Stand-in for the Scala library's reflect.ClassTag$ (under a descriptive name)
package unnamed;

public final class ClassTags {
    public static final ClassTags MODULE$ = new ClassTags();
    public bll anyRef() { return new blg(Object.class); }
}
