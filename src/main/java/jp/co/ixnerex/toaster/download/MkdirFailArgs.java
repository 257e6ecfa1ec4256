/*
 * Carries the path that ErrorAlert.show puts into its message.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.DialogArgs;

/** Arguments of the "cannot create the download folder" alert. */
public class MkdirFailArgs extends DialogArgs {
    public String path;
}
