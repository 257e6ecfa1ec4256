package unnamed;

/** Options of a browser host. */
public interface HostOptions {
}
