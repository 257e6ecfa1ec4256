/*
 * Tracks one download's byte count, expected size, ETag and progress state. addBytes accumulates
 * bytes and sends throttled progress updates to the DownloadRecord, and isFinished forces a final
 * update. The started state decides whether a Range header is added for resuming. checkStorage
 * verifies that the target mount exists, is writable and has room for the bytes still expected.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.os.StatFs;

import org.apache.http.client.methods.HttpGet;

import unnamed.PublicColumn;
import unnamed.FailureReason;
import unnamed.MountEntry;
import unnamed.MountPathMatcher;
import unnamed.MountTable;
import unnamed.SdCardMounts;
import unnamed.ValuesBuilder;

final class DownloadStatusTracker {

    private void reportProgress(boolean force) {
        // Reports when forced, or when at least 500 ms and at least 10240 new bytes have both
        // passed since the last report. For example, 8000 new bytes after 2 s still wait.
        if (force || System.currentTimeMillis() - lastReportTime >= 500L && bytesDownloaded - lastReportedBytes >= 10240L) {
            ValuesBuilder values = (new ValuesBuilder()).put(PublicColumn.BYTES_DOWNLOADED_SO_FAR, Long.valueOf(bytesDownloaded));
            download.applyUpdate(values);
            lastReportedBytes = bytesDownloaded;
            lastReportTime = System.currentTimeMillis();
        }
    }

    /**
     * A total set through setTotalSize, even zero, takes priority over the record's stored total.
     */
    private long getExpectedSize() {
        if (totalSize != null) {
            return totalSize.longValue();
        } else {
            return download.getTotalSize();
        }
    }

    final boolean isFinished() {
        reportProgress(true);
        // A negative expected size counts as finished whatever the count; otherwise the count must
        // equal it exactly.
        return getExpectedSize() < 0L || getExpectedSize() == bytesDownloaded;
    }

    final void addBytes(int count) {
        bytesDownloaded = bytesDownloaded + (long) count;
        reportProgress(false);
    }

    final void setProgress(long downloaded, long total) {
        bytesDownloaded = downloaded;
        int newState;
        // Only exact equality marks COMPLETE; any other pair, including a count above the total,
        // marks PARTIAL.
        if (downloaded == total) {
            newState = ProgressState.COMPLETE;
        } else {
            newState = ProgressState.PARTIAL;
        }
        state = newState;
    }

    final void setTotalSize(Long size) {
        totalSize = size;
    }

    final void setEtag(String etag) {
        this.etag = etag;
    }

    final ValuesBuilder buildRequestParams(String savedPath) {
        ValuesBuilder values = new ValuesBuilder();
        values.put(ProviderColumns.SAVED_PATH, savedPath);
        if (etag != null) {
            values.put(ProviderColumns.ETAG, etag);
        }
        if (totalSize != null) {
            values.put(PublicColumn.TOTAL_SIZE_BYTES, totalSize);
        }
        return values;
    }

    final void checkStorageIfStale(String path) throws DownloadException {
        if (System.currentTimeMillis() - lastCheckTime >= 15000L) {
            checkStorage(path, null);
        }
    }

    final void checkStorageNow(String path) throws DownloadException {
        checkStorage(path, null);
    }

    final void checkStorage(String path, Throwable throwable) throws DownloadException {
        lastCheckTime = System.currentTimeMillis();
        // A path under a known SD card mount must resolve to that same entry in the mount table,
        // otherwise the device is reported as not found.
        String mountPath = (String) (new MountPathMatcher(path)).findIn(SdCardMounts.getMounts(download.getContext()));
        MountEntry mount = MountTable.getInstance().find(mountPath != null ? mountPath : path);
        if (mountPath != null && (mount == null || !mount.getPath().equals(mountPath))) {
            throw DownloadException.forReason(FailureReason.DEVICE_NOT_FOUND, throwable);
        }
        if (mount != null) {
            if (!mount.isReadWrite()) {
                if (mount.isReadOnly()) {
                    throw DownloadException.forReason(FailureReason.DEVICE_READ_ONLY, throwable);
                }
                (new StringBuilder("No 'ro/rw' attribute found on ")).append(mount.getPath());
            }
            // When the expected size is negative or already reached, remaining is not positive and
            // the space check is skipped.
            long remaining = getExpectedSize() - bytesDownloaded;
            if (remaining > 0L) {
                // Require 1 MiB beyond the remaining bytes, keeping four blocks in reserve
                StatFs statfs = new StatFs(mount.getPath());
                long freeBlocks = statfs.getAvailableBlocks() - 4;
                // Example: 4096-byte blocks with 1004 available leave 1000 usable blocks, which is
                // 4096000 bytes. With 3100000 bytes remaining, adding 1048576 gives 4148576, which
                // is at least 4096000, so the check fails.
                if (remaining + 0x100000L >= statfs.getBlockSize() * freeBlocks) {
                    throw DownloadException.forReason(FailureReason.INSUFFICIENT_SPACE, throwable);
                }
            }
        }
    }

    final boolean isStarted() {
        return state != ProgressState.NOT_STARTED;
    }

    final boolean isComplete() {
        return state == ProgressState.COMPLETE;
    }

    final void addRangeHeader(HttpGet httpget) {
        if (isStarted()) {
            // Resumes from the current count; for example, 5000 bytes gives "bytes=5000-", an
            // open-ended request for the rest.
            httpget.addHeader("Range", (new StringBuilder("bytes=")).append(bytesDownloaded).append("-").toString());
        }
    }

    DownloadStatusTracker(DownloadRecord download) {
        state = ProgressState.NOT_STARTED;
        bytesDownloaded = 0L;
        lastReportedBytes = 0L;
        lastCheckTime = 0L;
        lastReportTime = 0L;
        this.download = download;
    }

    private final DownloadRecord download;
    private int state;
    private long bytesDownloaded;
    private Long totalSize;
    private String etag;
    private long lastReportedBytes;
    private long lastCheckTime;
    private long lastReportTime;
}
