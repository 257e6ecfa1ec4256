package unnamed;

public final class LayoutValueMapper extends bml implements amf {
    public Object apply(Object entry) {
        // Yields the matched entry's value (the pair's second) for findLayout.
        return ((amk)entry).c();
    }
}
