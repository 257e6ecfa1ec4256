/*
 * Provides content at an http or https URI. prefetch() fetches the first 64 KiB once and caches
 * the resulting ContentInfo; getInfo() then returns it and createEntity() builds
 * BufferedRangeEntity bodies for requested ranges. createHttpClient() supplies the user agent and
 * timeouts that RangeChannel also uses. shouldRetry() relies on the shared ErrorReminder that
 * range reads restart and update.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

final class HttpUriSource implements ContentSource {
	
		final Context context;
		
		ContentInfo info;
		
		final TagLogger logger = TagLogger.create(this);
		final ErrorReminder errorReminder = new ErrorReminder(this);
		
		final URI uri;
		private final String userAgent;
		
		HttpUriSource(Context context, URI uri, String userAgent) {
			
			this.logger.v("uri=", uri);
			
			this.context = context.getApplicationContext();
			this.uri = uri;
			this.userAgent = userAgent;
		}
	
		final DefaultHttpClient createHttpClient() {
			DefaultHttpClient client = new DefaultHttpClient();
			HttpParams params = client.getParams();
			
			// Set User-Agent
			params.setParameter("http.useragent", this.userAgent);
			this.logger.v("user-agent: ", params.getParameter("http.useragent"));
			
			// Connecting may take 3 s, and a read fails after 30 s without data.
			HttpConnectionParams.setConnectionTimeout(params, 3000);
			HttpConnectionParams.setSoTimeout(params, 30000);
			
			return client;
		}
	
		@Override
		public final HttpEntity createEntity(byte[] readAhead, long startpos, Long endPos) {
			
			return new BufferedRangeEntity(this,
				readAhead,
				new ByteRangeSpec(startpos, endPos));
		}
	
		@Override
		public final void prefetch() throws IOException {
			
			// Only a successful call sets info, so after a failure the next call tries again.
			if (this.info != null) return; 
			
			HttpGet get = new HttpGet(this.uri);
			// Asks for the first 64 KiB; a server that ignores Range answers 200 with the whole
			// body, and that is accepted as well.
			get.addHeader("Range", "bytes=0-65535");
			DefaultHttpClient client2 = createHttpClient();
			try {
				HttpResponse res2 = client2.execute(get);
				StatusLine line = res2.getStatusLine();
				int sc = line.getStatusCode();
				switch (sc) {
				case HttpStatus.SC_OK:
				case HttpStatus.SC_PARTIAL_CONTENT:
					InputStream is2 = res2.getEntity().getContent();
					this.info = new ContentInfo(new PrefetchStream(is2, true));
					this.info.readSize(res2);
					this.logger.v("contentUri=", this.info.uri);
					break;
				default:
					throw new HttpStatusException(sc,
							String.format("HTTP %s %s", sc, line.getReasonPhrase()));
				}
			} finally {
				// abort() in finally runs after success and failure alike and drops the connection
				// instead of draining the rest of the body.
				try { get.abort(); } catch (Throwable t) {}
			}
		}

		@Override
		public final ContentInfo getInfo() {
			return this.info;
		}
		
		@Override
		public boolean isSeekable() {
			return true;
		}
		
		@Override
		public final boolean shouldRetry() {
			return this.errorReminder.isRetryAllowed();
		}
		
		@Override
		public final ErrorHandler getErrorListener() {
			return null;
		}
	
}
