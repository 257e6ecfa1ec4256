// Stand-in for the toolbox method bound to a reflective target
package unnamed;

import java.lang.reflect.Method;

public abstract class BoundMethod {
    public final ReflectedObject target;
    protected BoundMethod(ReflectedObject target) { this.target = target; }
    public abstract Method method();
}
