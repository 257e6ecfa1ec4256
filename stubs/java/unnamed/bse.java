// Stand-in for the Scala library's xml.Node
package unnamed;

public abstract class bse extends bsa {
    bse() { super(new java.util.ArrayList<>()); l$().add(this); }
}
