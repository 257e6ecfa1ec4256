// Stand-in for the Scala library's PartialFunction$class
package unnamed;

public final class alj {
    public static alf a(alf self, ajp g) {
        return new alf() {
            public boolean isDefinedAt(Object x) { return self.isDefinedAt(x); }
            public Object apply(Object x) { return g.apply(self.apply(x)); }
        };
    }
    public static ajp a(alf self) { return new bml() { public Object apply(Object x) { return self.isDefinedAt(x) ? new amg(self.apply(x)) : akz.MODULE$; } }; }
}
