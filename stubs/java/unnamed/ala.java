// Stand-in for the Scala library's Option
package unnamed;

public abstract class ala implements Maybe, amf {
    public static final class WithFilter {
        private final ala o;
        WithFilter(ala o) { this.o = o; }
        public ala a(ajp f) { return o.a(f); }
        public ala b(ajp f) { return o.b(f); }
        public void c(ajp f) { o.f(f); }
        public WithFilter d(ajp p) { return o.d(p); }
        public void foreach(ajp f) { c(f); }
    }
}
