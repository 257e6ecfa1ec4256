// Stand-in for the Scala library's reflect.ClassTag (safe cast)
package unnamed;

public interface CastTarget {
    ala to(TypeTag tag);
}
