// Stand-in for the Scala library's Serializable (under its ProGuard name)
package unnamed;

public interface amf extends java.io.Serializable {
}
