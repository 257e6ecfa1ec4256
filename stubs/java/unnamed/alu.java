// Stand-in for the Scala library's Product
package unnamed;

public interface alu {
    boolean d_(Object that);
    String e();
    int f();
    Object a(int n);
    aqx u_();
}
