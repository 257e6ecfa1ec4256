package jp.co.ixnerex.toaster.download.activity;

import unnamed.alb;
import unnamed.amf;
import unnamed.bml;
import unnamed.DownloadRow;

public final class FileResolveFunction extends bml implements amf {
    private final DownloadListPresenter owner;

    public FileResolveFunction(DownloadListPresenter owner) {
        super();
        this.owner = owner;
    }

    public final DownloadListPresenter getOwner() {
        return this.owner;
    }

    @Override
    public final Object apply(Object v1) {
        DownloadRow download = (DownloadRow)v1;
        // fileOf can return null, as OpenDownloadAction checks; its result goes through Option before
        // FileOpenFunction gets it.
        alb.a(DownloadFiles.fileOf(download)).f(new FileOpenFunction(this));
        return null;
    }
}
