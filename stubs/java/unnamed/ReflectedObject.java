// Stand-in for the toolbox reflective view of an object
package unnamed;

import java.lang.reflect.Field;

public class ReflectedObject {
    public final Object instance;
    final Class<?> type;

    public ReflectedObject(Object target, bll tag) {
        instance = target;
        type = tag.a();
    }

    public ReflectedField field(String name, bll fieldType) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return new ReflectedField(this, f, fieldType);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
