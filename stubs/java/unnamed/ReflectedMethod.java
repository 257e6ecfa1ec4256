// Stand-in for the toolbox one-argument reflective method
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethod extends BoundMethod {
    private final Method method;

    public ReflectedMethod(ReflectedObject owner, String name, bll argType, bll returnType) {
        super(owner);
        try {
            method = owner.type.getDeclaredMethod(name, argType.a());
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method method() { return method; }
}
