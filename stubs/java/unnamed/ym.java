// Stand-in for the toolbox reflective view of an object
package unnamed;

import java.lang.reflect.Field;

public class ym {
    public final Object a;
    public final Object instance;
    final Class<?> type;

    public ym(Object target, bll tag) {
        a = target;
        instance = target;
        type = tag.a();
    }

    public yo a(String name, bll fieldType) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return new yo(this, f, fieldType);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
