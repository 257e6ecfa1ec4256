// Stand-in for the toolbox reflective field
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedField {
    public final ReflectedObject owner;
    private final Field field;
    private final bll type;

    ReflectedField(ReflectedObject owner, Field field, bll type) { this.owner = owner; this.field = field; this.type = type; }

    public ala get() {
        Object v = value();
        return type.a().isInstance(v) ? new amg(v) : akz.MODULE$;
    }
    public Object value() {
        try {
            return field.get(owner.instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    public Field field() { return field; }
}
