package unnamed;

/** A section under its short name: SectionSetter whose setSectionName is a(ami). */
public interface ve extends SectionSetter {
    void a(ami name);

    @Override
    default void setSectionName(ami name) { a(name); }
}
