// Stand-in for the Scala library's Array$ (under its ProGuard name)
package unnamed;

public final class aio {
    public static axh a(bll tag) { return new axh(tag); }
    public static Object a(apc xs, bll tag) { return xs.a(tag); }
}
