/*
 * Predicate over bsa nodes that reads the matcher's attribute through b(...).M() and compares it
 * with the stored value.
 */
package unnamed;

public final class FieldEqualsPredicate extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final FieldMatcher matcher;

    private final String value;

    public FieldEqualsPredicate(FieldMatcher matcher, String value) {
        // The matcher is required because apply reads its attribute.
        if (matcher == null) {
            throw new NullPointerException();
        }

        this.matcher = matcher;
        this.value = value;
    }

    @Override
    public final Object apply(Object o) {
        final bsa e = (bsa) o;
        final String actual = e.b(matcher.attribute).M();
        // A null stored value matches only a null result.
        return value == null ? actual == null : value.equals(actual);
    }

}
