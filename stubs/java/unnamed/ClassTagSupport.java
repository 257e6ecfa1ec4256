// Stand-in for the Scala library's reflect.ClassTag$ (under a descriptive name)
package unnamed;

public final class ClassTagSupport {
    public static final ClassTagSupport MODULE$ = new ClassTagSupport();
    public bll intTag() { return blm.MODULE$.e(); }
}
