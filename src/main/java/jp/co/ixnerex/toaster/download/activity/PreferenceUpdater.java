/*
 * Saves a new stop flag to the download settings and commits it. Then it calls setupActionBar so
 * the options menu is rebuilt.
 */
package jp.co.ixnerex.toaster.download.activity;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;
import unnamed.DownloadSettings;
import unnamed.SettingsEditor;

public final class PreferenceUpdater extends bml implements amf {
    private final DownloadListPresenter owner;

    public PreferenceUpdater(DownloadListPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object apply(Object v1) {
        boolean stop = bnc.a(v1);
        SettingsEditor settings = DownloadSettings.writer(owner.fragment.getActivity());
        settings.setStop(stop);
        settings.commit();
        // The menu is rebuilt only after commit, so anything that reads the settings while
        // rebuilding sees the new stop value.
        owner.setupActionBar();
        return bnb.a;
    }
}
