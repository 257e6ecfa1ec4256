// Stand-in for the Scala library's xml.UnprefixedAttribute
package unnamed;

public class btk {
    final String key, value;
    final Object next;
    public btk(String key, String value, Object next) { this.key = key; this.value = value; this.next = next; }
}
