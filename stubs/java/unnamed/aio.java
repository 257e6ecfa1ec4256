// Stand-in for the Scala library's Array$
package unnamed;

public final class aio {
    public static axh a(bll tag) { return new axh(tag); }
    public static Object a(apc xs, bll tag) { return xs.a(tag); }
}
