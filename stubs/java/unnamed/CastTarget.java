// Stand-in for the Scala library's reflect.ClassTag (safe cast) (under a descriptive name)
package unnamed;

public interface CastTarget {
    ala to(TypeTag tag);
}
