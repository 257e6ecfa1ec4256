/*
 * Lets the scale menu read, set and offer a view's video scale.
 */
package unnamed;

/** A View whose video can be scaled inside or outside its bounds. */
public interface Scalable {
    ScaleType scaleType();

    void setScaleType(ScaleType scale);

    boolean isScaleToggleable();
}
