/*
 * Maps a bsa node through StringSelector.read.
 */
package unnamed;

public final class StringNameExtractor extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object o) {
        final bsa e = (bsa) o;
        return StringSelector.read(e);
    }

}
