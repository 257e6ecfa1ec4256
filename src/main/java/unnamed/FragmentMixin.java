package unnamed;

/** Marks an interface whose implementers are support Fragments. */
public interface FragmentMixin {
}
