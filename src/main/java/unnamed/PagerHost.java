package unnamed;

/** A fragment holding a ViewPager of pages. */
public interface PagerHost {
}
