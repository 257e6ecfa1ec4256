// Stand-in for the Scala library's runtime.BoxesRunTime (under a descriptive name)
package unnamed;

public class Boxes extends Boxing {
}
