// Stand-in for the Scala library's Function1$class
package unnamed;

public final class ajs {
    public static ajp a(ajp self, ajp g) { return new bml() { public Object apply(Object x) { return self.apply(g.apply(x)); } }; }
    public static boolean a(ajp self, int x) { return bnc.a(self.apply(x)); }
    public static float c(ajp self, int x) { return bnc.g(self.apply(x)); }
    public static int d(ajp self, int x) { return bnc.e(self.apply(x)); }
    public static long e(ajp self, int x) { return bnc.f(self.apply(x)); }
    public static long e(ajp self, long x) { return bnc.f(self.apply(x)); }
    public static void f(ajp self, float x) { self.apply(x); }
    public static void f(ajp self, int x) { self.apply(x); }
    public static void f(ajp self, long x) { self.apply(x); }
}
