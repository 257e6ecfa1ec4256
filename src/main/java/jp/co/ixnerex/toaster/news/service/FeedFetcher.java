/*
 * Runnable job that downloads the site news feed and records the outcome in NewsStore. run reads
 * the feed URL from resources, and an empty URL clears the stored feed. Otherwise it skips the
 * download when the store reports offline, or calls fetch with FeedDecoder. fetch makes one HTTP
 * GET and returns either the mapper's result or an akv holding the failure; run turns a failure
 * into markFetchFailed and a success into setFeed. In debug configs a failed parse triggers a
 * second fetch with StreamReader, so the raw body can be logged.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.ModelHolder;
import jp.co.ixnerex.toaster.model.UserAgents;

import unnamed.NewsFeed;
import unnamed.ait;
import unnamed.ajp;
import unnamed.akv;
import unnamed.akx;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.ame;
import unnamed.amg;
import unnamed.bia;

public final class FeedFetcher implements Runnable {
    public FeedFetcher(NewsStore store) {
        this.store = store;
        this.context = this.store.getContext();
    }

    private final NewsStore store;
    private final Context context;

    /**
     * The mapper runs on the body only for status 200. Any other status, and any Throwable from
     * client setup, the request or the mapper, comes back as an akv instead of being thrown, so
     * callers test the result type rather than catch.
     */
    private ait fetch(final String url, final ajp mapper) {
        ait downloaded;
        try {
            String userAgent = UserAgents.MODULE$.userAgent().text(context);
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpParams httpParams = httpClient.getParams();
            httpParams.setParameter("http.useragent", userAgent);
            // Connect timeout is 5000 ms and socket read timeout is 30000 ms, so a stalled server
            // fails the job within those limits instead of blocking the handler thread that runs
            // it.
            HttpConnectionParams.setConnectionTimeout(httpParams, 5 * 1000);
            HttpConnectionParams.setSoTimeout(httpParams, 30 * 1000);
            HttpGet httpGet = new HttpGet(url);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    // The mapper must finish reading the stream here, because the finally block
                    // aborts the request right after.
                    downloaded = (ait) mapper.apply(httpResponse.getEntity().getContent());
                } else {
                    // A 404, for example, yields an exception whose message is "HTTP Status Code
                    // 404".
                    downloaded = new akv(new Exception(new bia().g("HTTP Status Code ").g(Integer.valueOf(statusCode)).toString()));
                }
            } finally {
                // abort runs on every path, including after a successful mapping, and releases the
                // connection once the mapper is done.
                httpGet.abort();
            }
        } catch (Throwable thr) {
            downloaded = new akv(thr);
        }
        return downloaded;
    }

    @Override
    public final void run() {
        String siteUrl = context.getString(R.string.siteUrl_feed);
        // When siteUrl is empty there is no feed URL, and the stored feed is cleared
        // instead of fetched.
        ala url = all.a(siteUrl).s() == 0 ? akz.MODULE$ : new amg(siteUrl);
        if (akz.MODULE$.equals(url)) {
            NewsSupport.MODULE$.debug(new LogClearStore());
            store.setFeed(akz.MODULE$);
        } else if (url instanceof amg) {
            String feedUrl = (String) ((amg) url).a;
            NewsSupport.MODULE$.debug(new LogDownloading(feedUrl));
            // When offline, no request is made, but the attempt still counts as a failed fetch.
            if (store.isOffline()) {
                NewsSupport.MODULE$.debug(new LogNoNetwork());
                store.markFetchFailed();
            } else {
                ait downloaded = fetch(feedUrl, new FeedDecoder());
                if (downloaded instanceof akv) {
                    NewsSupport.MODULE$.warn(new LogCatchThrowable(), (Throwable) ((akv) downloaded).a);
                    if (ModelHolder.getConfig().isDebug()) {
                        // This is a second, separate request, made so the raw body of the feed
                        // that failed to parse can be logged. Its own failure is ignored, because
                        // only the ame case logs anything.
                        ait preview = fetch(feedUrl, new StreamReader());
                        if (!(preview instanceof akv)) {
                            if (preview instanceof ame) {
                                String previewText = (String) ((ame) preview).a;
                                NewsSupport.MODULE$.debug(new LogFeedPreview(previewText));
                            } else {
                                throw new akx(preview);
                            }
                        }
                    }
                    // The fetch is marked failed whether or not the preview succeeded.
                    store.markFetchFailed();
                } else if (downloaded instanceof ame) {
                    NewsFeed feed = (NewsFeed) ((ame) downloaded).a;
                    NewsSupport.MODULE$.debug(new LogDownloadedFeed(feed));
                    store.setFeed(alb.a(feed));
                } else throw new akx(downloaded);
            }
        } else throw new akx(url);
    }
}
