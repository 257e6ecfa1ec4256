package unnamed;

/** Metadata of a content file: description (HTML), vendor, thumbnail reference and link URL. */
public final class gs {
    public String d;
    public String e;
    public String g;
    public String h;
}
