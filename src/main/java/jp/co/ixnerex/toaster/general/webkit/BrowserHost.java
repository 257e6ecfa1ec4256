package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;

import unnamed.HostOptions;
import unnamed.OptionalValue;

/**
 * Exposes the activity, dialog id, readiness, settings and options a browser needs from its host.
 */
public interface BrowserHost {
  public Activity getActivity();
  public int getDialogId();
  public boolean isFullscreen();
  public boolean isReady();
  public OptionalValue getSettings();
  public HostOptions getOptions();
}
