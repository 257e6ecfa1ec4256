// Stand-in for the Scala library's Product$class
package unnamed;

public final class alw {
    public static aqx a(alu p) {
        return new aqx() {
            int i;
            public boolean hasNext() { return i < p.f(); }
            public Object next() { return p.a(i++); }
        };
    }
}
