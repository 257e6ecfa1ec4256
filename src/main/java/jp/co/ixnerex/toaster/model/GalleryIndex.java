/*
 * Holds one gallery number in a package-visible final field.
 */
package jp.co.ixnerex.toaster.model;

/**
 * ギャラリーのインデックス。
 */
public final class GalleryIndex {

    final int galleryIndex;

    public GalleryIndex( int galleryIndex ) {
        this.galleryIndex = galleryIndex;
    }

}
