// Stand-in for the toolbox reflective-view factory
package unnamed;

public final class ReflectedObjects {
    public static ReflectedObject of(Object target, bll tag) { return new ReflectedObject(target, tag); }
}
