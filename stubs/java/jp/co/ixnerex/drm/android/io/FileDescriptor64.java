// Stand-in for the DRM player library's 64-bit file seek.
package jp.co.ixnerex.drm.android.io;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;

public final class FileDescriptor64 {
	public static long seek64(FileDescriptor fd, long offset) throws IOException {
		try {
			return Os.lseek(fd, offset, OsConstants.SEEK_SET);
		} catch (ErrnoException e) {
			throw new IOException(e);
		}
	}
}
