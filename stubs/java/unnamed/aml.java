// Stand-in for the Scala library's Tuple2$mcII$sp
package unnamed;

public class aml extends amk {
    public aml(int _1, int _2) { super(_1, _2); }
}
