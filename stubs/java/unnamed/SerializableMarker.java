// Stand-in for the Scala library's Serializable
package unnamed;

public interface SerializableMarker extends amf {
}
