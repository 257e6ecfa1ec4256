package jp.co.ixnerex.toaster.model;

import unnamed.SectionInfo;

public interface DimensionProvider extends SectionInfo {

    /**
     * Adds a width and height pair on top of vh.
     */
    int getWidth();
    int getHeight();

}
