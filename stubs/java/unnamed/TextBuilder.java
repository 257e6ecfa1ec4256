// Stand-in for the Scala library's collection.mutable.StringBuilder
package unnamed;

public class TextBuilder extends bia {
    public TextBuilder append(String s) { g(s); return this; }
}
