// Stand-in for the toolbox reflective view of an object (under its ProGuard name)
package unnamed;

import java.lang.reflect.Field;

public class ym {
    /** the target object (a is its obfuscated name, instance its descriptive one) */
    public final Object a;
    public final Object instance;
    final Class<?> type;

    public ym(Object target, bll tag) {
        a = target;
        instance = target;
        type = tag.a();
    }

    /** the declared field of the tag's class, read as the given type */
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
