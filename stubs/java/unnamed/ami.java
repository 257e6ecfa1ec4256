// Stand-in for the Scala library's Symbol
package unnamed;

public final class ami implements NameSymbol, amf {
    final String name;
    ami(String name) { this.name = name; }
    @Override
    public String toString() { return "'" + name; }
}
