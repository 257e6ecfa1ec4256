package unnamed;

/** Columns under the name PublicColumn. */
public final class PublicColumn extends Columns {
}
