/*
 * Runs one HTTP download for a DownloadRecord and writes the outcome back into that record.
 * finalizeDownload is the entry point: it calls executeDownload, which configures the client, and
 * performDownload, which follows redirects. performDownload resumes a partial file when an ETag is
 * stored, checks the status code and headers, opens the destination, and hands the body to
 * transferBody. transferBody appends data in 256 KiB chunks while it rechecks cancellation,
 * storage and network. Failures travel as DownloadException carrying a DownloadResult. Along the
 * way the fields retryPending, retryAfterDelay and receivedData are set, and they decide the retry
 * columns written at the end.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SyncFailedException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import unnamed.DownloadStatus;
import unnamed.FailureReason;
import unnamed.PausedReason;
import unnamed.PublicColumn;
import unnamed.ValuesBuilder;

final class HttpDownloader
{
    /**
     * Set in the static initializer from UserAgents' assertion status; it only gates the
     * buffer-size check in readChunk.
     */
    private static final boolean assertionsDisabled;
    private final DownloadRecord info;
    private FileOutputStream outputStream;
    private String filePath;
    /**
     * This is the retry delay in milliseconds taken from Retry-After. It is written to the
     * RETRY_AFTER_X_REDIRECT_COUNT column.
     */
    private int retryAfterDelay;
    /**
     * Counts the redirects followed by this instance; once it reaches 5, the next redirect fails.
     */
    private int redirectCount;
    /**
     * Set when a failure should be retried later; finalizeDownload uses it to compute
     * FAILED_CONNECTIONS.
     */
    private boolean retryPending;
    /**
     * Set once any chunk has been read, so the failure count restarts at 1 instead of growing.
     */
    private boolean receivedData;
    /**
     * Time of the last network check that returned OK; transferBody checks the network again once
     * 5000 ms have passed since then.
     */
    private long lastUpdateTime;

    HttpDownloader(final DownloadRecord info) {
        this.retryAfterDelay = 0;
        this.redirectCount = 0;
        this.retryPending = false;
        this.receivedData = false;
        this.lastUpdateTime = 0L;
        this.info = info;
        // Starting from the saved path lets performDownload find and resume a partially written
        // file.
        this.filePath = this.info.getSavedPath();
    }

    /**
     * Fills the array with up to 262144 bytes through repeated reads. It returns -1 only when the
     * stream ends before any byte arrives; otherwise it returns the count, which is short only at
     * end of stream.
     */
    private int readChunk(final byte[] array, final InputStream inputStream) throws DownloadException {
        int n = 0;
        try {
            while (n < 262144) {
                final int read = inputStream.read(array, n, 262144 - n);
                if (read < 0) {
                    if (n == 0) {
                        return -1;
                    }
                    break;
                }
                else {
                    // After a short read the thread sleeps 0 ms, or 1 ms if nothing was read, and
                    // interruption is ignored. For example, reading 100000 bytes leaves n at
                    // 100000, and the next call asks for 162144 bytes.
                    if (read < 262144 - n) {
                        // wait briefly before reading again when the stream returned less than requested
                        long sleep = 0L;
                        if (read == 0) {
                            sleep = 1L;
                        }
                        try {
                            Thread.sleep(sleep);
                        }
                        catch (InterruptedException ex) {}
                    }
                    n += read;
                }
            }
            // Each read is bounded by the remaining space, so n cannot pass the buffer size.
            if (!HttpDownloader.assertionsDisabled && n > 262144) {
                throw new AssertionError();
            }
            return n;
        }
        catch (IOException ex2) {
            throw new DownloadException(this.determineFailureResult(), "while reading response: " + ex2.toString(), ex2);
        }
    }

    /**
     * An IOException here goes through determineFailureResult, so it may become a pause rather
     * than a failure.
     */
    private InputStream openEntityStream(final HttpResponse httpResponse) throws DownloadException {
        try {
            return httpResponse.getEntity().getContent();
        }
        catch (IOException ex) {
            throw new DownloadException(this.determineFailureResult(), "while getting entity: " + ex.toString(), ex);
        }
    }

    /**
     * Every branch returns or throws, so the loop runs once. Only IOException is classified as
     * network trouble; protocol errors, bad arguments and any other throwable become
     * HTTP_DATA_ERROR.
     */
    private HttpResponse executeRequest(final HttpClient httpClient, final HttpGet httpGet) throws DownloadException {
        while (true) {
            try {
                return httpClient.execute(httpGet);
            }
            catch (ClientProtocolException ex) {
                throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "while trying to execute request: " + ex.toString(), ex);
            }
            catch (IllegalArgumentException ex2) {
                throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "while trying to execute request: " + ex2.toString(), ex2);
            }
            catch (IOException ex3) {
                throw new DownloadException(this.determineFailureResult(), "while trying to execute request: " + ex3.toString(), ex3);
            }
            catch (Throwable ex4) {
                throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "while trying to execute request: " + ex4.toString(), ex4);
            }
        }
    }

    /**
     * Reads until readChunk reports end of stream and appends each chunk to the destination. The
     * tracker then has to report the download finished; otherwise the socket is treated as closed
     * early.
     */
    private void transferBody(final DownloadStatusTracker downloadStatusTracker, final InputStream inputStream) throws DownloadException {
        final byte[] b = new byte[262144];
        this.checkCancellation();
        while (true) {
            final int chunk = this.readChunk(b, inputStream);
            if (chunk < 0) {
                break;
            }
            this.receivedData = true;
            try {
                if (this.outputStream == null) {
                    // Append mode puts each chunk after the bytes already on disk, including data
                    // kept from an earlier attempt.
                    this.outputStream = new FileOutputStream(this.filePath, true);
                }
                this.outputStream.write(b, 0, chunk);
                // The stream is closed after every chunk, so the next iteration reopens the file
                // and outputStream is null between chunks.
                this.closeOutput();
            }
            catch (IOException ex) {
                // The tracker sees the write error before it is mapped to FILE_ERROR.
                downloadStatusTracker.checkStorage(this.filePath, ex);
                throw new DownloadException(FailureReason.FILE_ERROR, "while writing destination file: " + ex.toString(), ex);
            }
            downloadStatusTracker.addBytes(chunk);
            downloadStatusTracker.checkStorageIfStale(this.filePath);
            this.checkCancellation();
            // The network check runs at most about every 5 seconds, because only an OK check
            // refreshes lastUpdateTime.
            if (System.currentTimeMillis() - this.lastUpdateTime >= 5000L) {
                this.checkNetworkState();
            }
        }
        // End of stream before the tracker is finished is classified like a network failure
        // through determineFailureResult.
        if (!downloadStatusTracker.isFinished()) {
            throw new DownloadException(this.determineFailureResult(), "closed socket before end of file");
        }
    }

    /**
     * The labeled outer loop starts again with a new HttpGet after each redirect. The inner loop
     * runs once, and every pass builds a fresh tracker and repeats the resume check.
     */
    private void performDownload(final HttpClient httpClient) throws DownloadException {
        String uri = this.info.getUri();
    requestLoop:
        while (true) {
            final HttpGet httpGet = new HttpGet(uri);
            while (true) {
                try {
                    final DownloadStatusTracker downloadStatusTracker = new DownloadStatusTracker(this.info);
                    // An existing empty file is deleted and forgotten. A non-empty file is resumed
                    // only when the record has an ETag; otherwise it is deleted and the attempt
                    // fails with CANNOT_RESUME.
                    if (!TextUtils.isEmpty(this.filePath)) {
                        final File file = new File(this.filePath);
                        if (file.exists()) {
                            final long length = file.length();
                            if (length == 0L) {
                                file.delete();
                                this.filePath = null;
                            }
                            else {
                                if (this.info.getEtag() == null) {
                                    file.delete();
                                    throw new DownloadException(FailureReason.CANNOT_RESUME, "Trying to resume a download that can't be resumed");
                                }
                                try {
                                    this.outputStream = new FileOutputStream(this.filePath, true);
                                }
                                catch (FileNotFoundException ex) {
                                    throw new DownloadException(FailureReason.PATH_MUST_EXISTS, "while opening destination for resuming: " + ex.toString(), ex);
                                }
                                // The tracker is seeded with the bytes already on disk and the
                                // stored total size before completion is checked and the range
                                // header is added.
                                downloadStatusTracker.setProgress(length, this.info.getTotalSize());
                                downloadStatusTracker.checkStorageNow(this.filePath);
                            }
                        }
                    }
                    // Any stream opened while resuming is closed here; transferBody reopens the
                    // file in append mode when data arrives.
                    this.closeOutput();
                    // When the tracker already reports completion, no request is made and control
                    // goes straight to the sync step.
                    if (!downloadStatusTracker.isComplete()) {
                        downloadStatusTracker.addRangeHeader(httpGet);
                        this.checkNetworkState();
                        this.checkCancellation();
                        final HttpResponse response = this.executeRequest(httpClient, httpGet);
                        final int statusCode = response.getStatusLine().getStatusCode();
                        // A resumed download expects 206 and a fresh one expects 200. For example,
                        // a resume answered with 200 gives CANNOT_RESUME, and an error code such
                        // as 404, when HttpStatusUtils.isError accepts it, gives
                        // HttpErrorResult(404).
                        if (statusCode != (downloadStatusTracker.isStarted() ? HttpStatus.SC_PARTIAL_CONTENT : HttpStatus.SC_OK)) {
                            // These two handlers throw their own exceptions for redirect and 503
                            // codes, so they must run before the generic error is built.
                            this.handleRedirect(response);
                            this.handleServiceUnavailable(response);
                            throw new DownloadException(HttpStatusUtils.isError(statusCode) ? new HttpErrorResult(statusCode) : ((downloadStatusTracker.isStarted() && statusCode == HttpStatus.SC_OK) ? WrapperFactory.failed(FailureReason.CANNOT_RESUME) : WrapperFactory.failed(FailureReason.UNHANDLED_HTTP_CODE)), "http error " + statusCode);
                        }
                        // Header checks run only for a fresh download. It needs either chunked
                        // Transfer-Encoding or a Content-Length; a non-numeric length throws
                        // NumberFormatException, which executeDownload reports as UNKNOWN.
                        if (!downloadStatusTracker.isStarted()) {
                            final ResponseHeaders responseHeaders = new ResponseHeaders(this, response);
                            downloadStatusTracker.setEtag(responseHeaders.getHeader("ETag"));
                            final String transferEncoding = responseHeaders.getHeader("Transfer-Encoding");
                            if (transferEncoding != null) {
                                if (!transferEncoding.equalsIgnoreCase("chunked")) {
                                    throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "can't know size of download, giving up");
                                }
                            }
                            else {
                                final String contentLength = responseHeaders.getHeader("Content-Length");
                                if (contentLength == null) {
                                    throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "can't know size of download, giving up");
                                }
                                downloadStatusTracker.setTotalSize(Long.parseLong(contentLength));
                            }
                            // The destination comes from the record's local URI; it must not exist
                            // yet, and its parent must be an existing directory.
                            final File file2 = new File(URI.create(this.info.getLocalUri()));
                            if (file2.exists()) {
                                throw new DownloadException(FailureReason.FILE_ALREADY_EXISTS);
                            }
                            final File parentFile = file2.getAbsoluteFile().getParentFile();
                            if (parentFile == null || !parentFile.isDirectory()) {
                                throw new DownloadException(FailureReason.PATH_MUST_EXISTS);
                            }
                            downloadStatusTracker.checkStorageNow(file2.getAbsolutePath());
                            this.filePath = file2.getAbsolutePath();
                            try {
                                this.outputStream = new FileOutputStream(file2);
                            }
                            catch (FileNotFoundException ex2) {
                                throw new DownloadException(FailureReason.FILE_ERROR, "while opening destination file: " + ex2.toString(), ex2);
                            }
                            // The chosen path is saved to the record before the body is read, so a
                            // later attempt can resume from it.
                            this.info.applyUpdate(downloadStatusTracker.buildRequestParams(this.filePath));
                            this.checkNetworkState();
                        }
                        this.transferBody(downloadStatusTracker, this.openEntityStream(response));
                    }
                }
                catch (RedirectException ex3) {
                    // Restarts the outer loop at the resolved location; the finally block below
                    // still aborts the request for this attempt.
                    uri = ex3.getLocation();
                    continue requestLoop;
                }
                finally {
                    httpGet.abort();
                }
                break;
            }
            break;
        }
        // Forces the written file to storage by syncing the descriptor of a new append stream.
        // Each exception branch closes the stream when it exists and returns, except the Throwable
        // branch, which rethrows.
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(this.filePath, true);
            stream.getFD().sync();
        }
        catch (FileNotFoundException ex4) {
            if (stream != null) {
                try {
                    stream.close();
                    return;
                }
                catch (IOException | RuntimeException ex6) {
                    return;
                }
            }
            return;
        }
        catch (SyncFailedException ex) {
            if (stream != null) {
                try {
                    stream.close();
                    return;
                }
                catch (IOException | RuntimeException ex6) {
                    return;
                }
            }
            return;
        }
        catch (IOException ex3) {
            if (stream != null) {
                try {
                    stream.close();
                    return;
                }
                catch (IOException | RuntimeException ex6) {
                    return;
                }
            }
            return;
        }
        catch (RuntimeException ex2) {
            if (stream != null) {
                try {
                    stream.close();
                    return;
                }
                catch (IOException | RuntimeException ex6) {
                    return;
                }
            }
            return;
        }
        catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException | RuntimeException ex6) {}
                throw t;
            }
            return;
        }
        // The normal path after a successful sync closes the stream and ignores any error from the
        // close.
        try {
            stream.close();
        }
        catch (IOException | RuntimeException ex5) {}
    }

    /**
     * Uses a 5 s connect timeout and a 30 s socket timeout. A DownloadException is turned into its
     * carried result, and any other throwable into an UNKNOWN failure.
     */
    private DownloadResult executeDownload() {
        try {
            final DefaultHttpClient client = new DefaultHttpClient();
            final HttpParams params = client.getParams();
            params.setParameter("http.useragent", UserAgents.create(this.info.getContext()));
            HttpConnectionParams.setConnectionTimeout(params, 5000);
            HttpConnectionParams.setSoTimeout(params, 30000);
            this.performDownload(client);
            return new SuccessResult();
        }
        catch (DownloadException ex) {
            new StringBuilder("Aborting request for download ").append(this.info.getId());
            return ex.getResult();
        }
        catch (Throwable t) {
            new StringBuilder("Exception for id ").append(this.info.getId());
            return WrapperFactory.failed(FailureReason.UNKNOWN);
        }
    }

    private boolean handleRedirect(final HttpResponse httpResponse) throws DownloadException, RedirectException {
        switch (httpResponse.getStatusLine().getStatusCode()) {
            case HttpStatus.SC_MOVED_PERMANENTLY:
            case HttpStatus.SC_MOVED_TEMPORARILY:
            case HttpStatus.SC_SEE_OTHER:
            case HttpStatus.SC_TEMPORARY_REDIRECT:
                if (5 <= this.redirectCount) {
                    throw new DownloadException(FailureReason.TOO_MANY_REDIRECTS, "too many redirects");
                }
                final Header firstHeader = httpResponse.getFirstHeader("Location");
                if (firstHeader != null) {
                    try {
                        final URI resolve = new URI(this.info.getUri()).resolve(new URI(firstHeader.getValue()));
                        ++this.redirectCount;
                        throw new RedirectException(resolve.toString());
                    }
                    catch (URISyntaxException ex) {
                        new StringBuilder("Couldn't resolve redirect URI ").append(firstHeader.getValue()).append(" for ").append(this.info.getUri());
                        throw new DownloadException(FailureReason.HTTP_DATA_ERROR, "Couldn't resolve redirect URI");
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns only when the network state is OK, refreshing lastUpdateTime. Size-limit states
     * pause as QUEUED_FOR_WIFI and start the size-limit prompt; every other state pauses as
     * WAITING_FOR_NETWORK.
     */
    private void checkNetworkState() throws DownloadException {
        final NetworkState disallowReason = this.info.getDisallowReason();
        PausedReason pausedReason = PausedReason.WAITING_FOR_NETWORK;
        switch (disallowReason) {
            case OK: {
                this.lastUpdateTime = System.currentTimeMillis();
                return;
            }
            case UNUSABLE_DUE_TO_SIZE:
            case RECOMMENDED_UNUSABLE_DUE_TO_SIZE: {
                pausedReason = PausedReason.QUEUED_FOR_WIFI;
                this.info.startSizeLimitPrompt(disallowReason);
                break;
            }
            default: {
                break;
            }
        }
        throw new DownloadException(pausedReason, disallowReason.getDescription());
    }

    /**
     * When a 503 arrives after 100 or more failed connections, this returns true without throwing,
     * so the caller reports an HTTP error. Otherwise it marks a retry, sets the delay and always
     * throws WAITING_TO_RETRY.
     */
    private boolean handleServiceUnavailable(final HttpResponse httpResponse) throws DownloadException {
        switch (httpResponse.getStatusLine().getStatusCode()) {
            case HttpStatus.SC_SERVICE_UNAVAILABLE: {
                if (100 <= this.info.getFailedConnections()) {
                    return true;
                }
                this.retryPending = true;
                final Header firstHeader = httpResponse.getFirstHeader("Retry-After");
                if (firstHeader != null) {
                    try {
                        final int retryAfter = Integer.parseInt(firstHeader.getValue());
                        int n;
                        // A negative value gives 0. Otherwise the value is clamped to 30 to 300
                        // seconds and 0 to 29 random seconds are added; for example, 10 becomes 30
                        // to 59 s and 1000 becomes 300 to 329 s. A non-numeric header leaves the
                        // previous delay.
                        if (retryAfter < 0) {
                            n = 0;
                        }
                        else {
                            n = retryAfter;
                            if (retryAfter < 30) {
                                n = 30;
                            }
                            int n2 = n;
                            if (n > 300) {
                                n2 = 300;
                            }
                            n = n2 + new Random().nextInt(30);
                        }
                        this.retryAfterDelay = n * 1000;
                    }
                    catch (NumberFormatException ex) {}
                }
                throw new DownloadException(PausedReason.WAITING_TO_RETRY, "got 503 Service Unavailable, will retry later");
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The field is cleared only after a successful close; if close throws, the reference stays
     * set.
     */
    private void closeOutput() {
        try {
            if (this.outputStream != null) {
                this.outputStream.close();
                this.outputStream = null;
            }
        }
        catch (IOException ex) {}
    }

    /**
     * Deletion is checked first, so a deleted download reports canceled even when it is also
     * app-controlled.
     */
    private void checkCancellation() throws DownloadException {
        if (this.info.isDeleted()) {
            throw new DownloadException(new CanceledResult(), "download canceled");
        }
        if (this.info.isAppControlled() || this.info.needsSync()) {
            throw new DownloadException(PausedReason.BY_APP, "download paused by owner");
        }
    }

    /**
     * Classifies I/O failures. With no network, the download waits for the network; at 100 or more
     * failed connections, it fails; otherwise it marks a retry and waits to retry.
     */
    private DownloadResult determineFailureResult() {
        if (!this.info.hasNetwork()) {
            return WrapperFactory.paused(PausedReason.WAITING_FOR_NETWORK);
        }
        if (this.info.getFailedConnections() >= 100) {
            new StringBuilder("reached max retries for ").append(this.info.getId());
            return WrapperFactory.failed(FailureReason.HTTP_DATA_ERROR);
        }
        this.retryPending = true;
        return WrapperFactory.paused(PausedReason.WAITING_TO_RETRY);
    }

    static {
        assertionsDisabled = !UserAgents.class.desiredAssertionStatus();
    }

    /**
     * Entry point that runs the download and then always closes the output and writes status,
     * reason, path, retry delay and failure count to the record. FAILED_CONNECTIONS is 0 without a
     * pending retry, 1 if data arrived, and otherwise the previous count plus one; for example, 3
     * becomes 4.
     */
    final void finalizeDownload() {
        final DownloadResult result = this.executeDownload();
        this.closeOutput();
        // Only results whose reason is an HTTP error delete the file; pauses and other failures
        // keep filePath, which is saved below so a later run can resume.
        if (this.filePath != null && HttpStatusUtils.isError(result.getReason())) {
            new File(this.filePath).delete();
        }
        final ValuesBuilder update = new ValuesBuilder().putPublicInt(PublicColumn.STATUS, result.getStatus().getCode()).putPublicInt(PublicColumn.REASON, result.getReason()).putString(ColumnNames.SAVED_PATH, this.filePath).putInt(ColumnNames.RETRY_AFTER_X_REDIRECT_COUNT, this.retryAfterDelay).putInt(ColumnNames.FAILED_CONNECTIONS, this.retryPending ? (this.receivedData ? 1 : (this.info.getFailedConnections() + 1)) : 0);
        this.info.applyUpdate(update);
        if (DownloadStatus.SUCCESSFUL == result.getStatus()) {
            this.info.sendCompleteBroadcast();
        }
    }
}
