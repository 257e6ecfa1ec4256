/*
 * Supplier that builds a new ControllerHolder for the stored MediaController through
 * ControllerFactory.createHolder on each apply call. Nothing is cached between calls.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;

import unnamed.amf;
import unnamed.bmg;

public final class HolderProvider extends bmg implements amf {
    public static final long serialVersionUID = 0L;
    private final MediaController controller;

    public HolderProvider(MediaController mediaController) {
        super();
        this.controller = mediaController;
    }

    @Override
    public final Object apply() {
        return ControllerFactory.createHolder(this.controller);
    }
}
