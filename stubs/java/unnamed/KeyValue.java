// Stand-in for the Scala library's Tuple2 (under a descriptive name)
package unnamed;

public interface KeyValue {
}
