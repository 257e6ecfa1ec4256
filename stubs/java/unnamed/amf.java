// Stand-in for the Scala library's Serializable
package unnamed;

public interface amf extends java.io.Serializable {
}
