package unnamed;

/** The registry that items register in (see ItemRegistry). */
public interface abe {
}
