// Stand-in for the Scala library's Serializable (under a descriptive name)
package unnamed;

public interface SerialMarker extends amf {
}
