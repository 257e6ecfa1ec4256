/*
 * Identifies the two folder choices by their string resource ids; MODULE$ is the shared instance,
 * and each method returns a fixed id.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;

/** Setting ids offered by the library-folder dialog: the default folder and a new folder. */
public final class FolderChoices {
    public static final FolderChoices MODULE$ = new FolderChoices();

    public int defaultChoice() { return R.string.contentMovePc_settingDefaultFolder; }

    public int newFolderChoice() { return R.string.contentMovePc_settingNewFolder; }
}
