package unnamed;

public final class RemoveTabAction extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final WebViewTabs tabs;

    public RemoveTabAction(WebViewTabs tabs) {
        if (tabs == null) {
            throw new NullPointerException();
        }

        this.tabs = tabs;
    }

    @Override
    public final Object apply(Object o) {
        // The index is o unboxed to an int, and the adapter's removeAt result is returned.
        final int e = bnc.e(o);

        return tabs.adapter().removeAt(e);
    }

}
