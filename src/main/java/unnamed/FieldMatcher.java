package unnamed;

public final class FieldMatcher {

    private final String element;

    public final String attribute;

    public FieldMatcher(String element, String attribute) {
        this.element = element;
        this.attribute = attribute;
    }

    // The first matching node leaves the traversal through a tagged non-local return.
    public final ala findFirst(String value, bsa in) throws bni {
        // A fresh tag on each call, so only this call's ThrowingFunction result is unwrapped.
        Object tag = new Object();
        try {
            if (false) {
                throw (bni) null; // lets javac accept the catch below; ThrowingFunction throws it unchecked
            }
            in.b(element).g(new FieldEqualsPredicate(this, value)).a(new ThrowingFunction(tag));
            return akz.MODULE$;
        } catch (final bni e) {
            // Compared by identity. A bni carrying another tag belongs to a different search and
            // is rethrown unchanged.
            if (e.b() == tag) {
                return (ala) e.c();
            }
            throw e;
        }
    }

}
