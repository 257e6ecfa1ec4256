// Stand-in for the Scala library's runtime.MethodCache
package unnamed;

public class bnh {
    private final java.util.Map<Class<?>, java.lang.reflect.Method> m;
    bnh(java.util.Map<Class<?>, java.lang.reflect.Method> m) { this.m = m; }
    public java.lang.reflect.Method a(Class<?> c) { return m.get(c); }
    public bnh a(Class<?> c, java.lang.reflect.Method x) { java.util.Map<Class<?>, java.lang.reflect.Method> n = new java.util.HashMap<>(m); n.put(c, x); return new bnh(n); }
}
