package unnamed;

/** The client of a browser fragment; read as an Option of it (getTabState). */
public interface Navigator extends Maybe {
}
