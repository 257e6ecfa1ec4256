/*
 * Holds the file whose name ExistingFileDialog.show puts into its message; it is set through
 * setFile.
 */
package jp.co.ixnerex.toaster.download.activity;

import java.io.File;

import unnamed.DialogArgs;

/** The stored content that the existing-file dialog names. */
public class ExistingFileArgs extends DialogArgs {
    File file;

    public final void setFile(File file) {
        this.file = file;
    }
}
