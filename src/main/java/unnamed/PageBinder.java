/*
 * Takes a fragment and reads its arguments Bundle, keeping it only when IsNotEmpty accepts it. It
 * then runs PageBinderStep with this binder, PageFlattenStep and PageResultStep, in that order.
 */
package unnamed;

public final class PageBinder extends bml implements amf {
    public static final long serialVersionUID = 0;
    private final PagerEntries pager;
    public PageBinder(PagerEntries pager)
    {
        super();
        // A null pager fails here, at construction, and not later inside apply.
        if (pager == null) { throw new NullPointerException(); }
        this.pager = pager;
    }
    public final PagerEntries getPager() { return pager; }
    @Override
    public final Object apply(Object fragment)
    {
        return alb.a(((android.support.v4.app.Fragment) fragment).getArguments())
                //セクション情報を持つ引数のみ
                .c(new IsNotEmpty())
                .a(new PageBinderStep(this))
                .d(new PageFlattenStep())
                .a(new PageResultStep())
        ;
    }
}
