package unnamed;

public final class ThrowingFunction extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final Object marker;

    public ThrowingFunction(Object marker) {
        this.marker = marker;
    }

    @Override
    public final Object apply(Object o) {
        final bsa e = (bsa) o;
        // Always throws. The marker lets findFirst recognise its own throw, and the node travels
        // inside as the payload.
        throw sneakyThrow(new bni(marker, new amg(e)));
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked NonLocalReturnControl propagate without being declared.
        throw (T) thrown;
    }

}
