/*
 * ReflectedObject over a MediaController, using the MediaController class tag and adding no
 * members of its own. ButtonInitAction builds one per call to pair with a view.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;

import unnamed.bll;
import unnamed.blm;
import unnamed.ReflectedObject;

public final class MediaControllerBinding extends ReflectedObject {
    public MediaControllerBinding(MediaController mediaController) {
        super(mediaController, controllerClassTag());
    }

    private static bll controllerClassTag() {
        bll tag = blm.a(MediaController.class);
        return tag;
    }
}
