/*
 * Adapts an ajp callback to the RowMapper interface: each DownloadRow is handed straight to the
 * callback and its result is returned unchanged.
 */
package jp.co.ixnerex.toaster.download.activity;

import unnamed.ajp;
import unnamed.DownloadRow;
import unnamed.RowMapper;

public final class DelegatingFunction implements RowMapper {
    private final ajp function;

    public DelegatingFunction(DownloadListPresenter presenter, ajp function) {
        this.function = function;
    }

    @Override
    public final Object apply(DownloadRow download) {
        return function.apply(download);
    }
}
