/*
 * Contract through which browser code reads its hosting Activity, dialog id, fullscreen and
 * readiness flags, optional settings and host options.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;

import unnamed.HostOptions;
import unnamed.Maybe;

public interface BrowserHost {
  public Activity getActivity();
  public int getDialogId();
  public boolean isFullscreen();
  public boolean isReady();
  public Maybe getSettings();
  public HostOptions getOptions();
}
