package jp.co.ixnerex.toaster.model;

import unnamed.SectionInfo;

public interface DimensionProvider extends SectionInfo {

    /**
     * Adds the tab title (string resource) and icon (drawable resource) to SectionInfo.
     */
    int getTabTitle();
    int getTabIcon();

}
