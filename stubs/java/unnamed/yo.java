// Stand-in for the toolbox reflective field
package unnamed;

import java.lang.reflect.Field;

public final class yo {
    public final ym a;
    private final Field field;
    private final bll type;

    yo(ym owner, Field field, bll type) { a = owner; this.field = field; this.type = type; }

    public ala a() {
        Object v = b();
        return type.a().isInstance(v) ? new amg(v) : akz.MODULE$;
    }
    public Maybe get() { return a(); }
    public Object b() {
        try {
            return field.get(a.a);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    public Field c() { return field; }
}
