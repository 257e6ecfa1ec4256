package jp.co.ixnerex.toaster.model;

import unnamed.vh;

public interface DimensionProvider extends vh {

    /**
     * Adds a width and height pair on top of vh.
     */
    int getWidth();
    int getHeight();

}
