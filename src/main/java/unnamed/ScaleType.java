package unnamed;

/** How the video fits its view: ScaleInside or ScaleOutside. */
public abstract class ScaleType {
}
