/*
 * Opens a resolved download file in the video player, using the activity of the presenter reached
 * through the owning FileResolveFunction. It ends the click path ItemClickListener,
 * FileResolveFunction, FileOpenFunction.
 */
package jp.co.ixnerex.toaster.download.activity;

import java.io.File;

import jp.co.ixnerex.toaster.controller.VideoPlayerLauncher;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class FileOpenFunction extends bml implements amf {
    private final FileResolveFunction owner;

    public FileOpenFunction(FileResolveFunction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object apply(Object v1) {
        File file = (File)v1;
        VideoPlayerLauncher.launch(
            owner.getOwner().fragment.getActivity(), file
        );
        return bnb.a;
    }
}
