package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.net.URI;

/**
 * {@link ContentLoader} opens the input source. When {@link #load()} is called
 * on the main thread, the source is opened asynchronously; otherwise it is
 * opened on the calling thread.
 * <p>
 * The result of the loading is passed to {@link #onLoaded(LoadResult)}.
 * Once opened, the source can be obtained by {@link ContentLoader#getSource()}.
 */
public abstract class ContentLoader {
	
	private final Context context;
	private final URI uri;
	
	public final ContentSource source;
	
	/**
	 * Initialize a new loader.
	 * @throws UnsupportedSchemeException if the scheme is not file, http or https
	 */
	public ContentLoader(Context context, URI uri) throws UnsupportedSchemeException {
		// The application context is kept so the loader does not hold on to an Activity.
		this.context = context.getApplicationContext();
		this.uri = uri;
		
		final String scheme = this.uri.getScheme();
		if ("file".equals(scheme)) {
			this.source = new FileSource(new File(this.uri));
		} else if ("http".equals(scheme) || "https".equals(scheme)) {

			// Only http and https sources need application_id, which goes into the user agent.
			String appId = ConfigLookup.find(this.context, "application_id").get();
			String userAgent = new UserAgentBuilder(this.context, appId).getUserAgent();
			
			this.source = new HttpUriSource(this.context, this.uri, userAgent);
		} else {
			throw new UnsupportedSchemeException(this.uri);
		}
		
	}
	
	/**
	 * Implement a callback to receive the loading result.
	 * The result is null when the source was opened successfully.
	 */
	protected abstract void onLoaded(LoadResult result);

	/**
	 * Returns null on success; otherwise a LoadResult with the URI and the exception, which is not
	 * rethrown.
	 */
	final LoadResult tryOpen() {
		LoadResult result = null;
		try {
			this.source.prefetch();
		} catch (Exception e) {
			TagLogger.create(this).w("Failed to open URI: ", e);
			result = new LoadResult(ContentLoader.this.uri, e);
		}
		return result;
	}

	/**
	 * Start loading the source. The result is passed to
	 * {@link #onLoaded(LoadResult)}.
	 */
	public final void load() {
		// Off the main thread the source opens synchronously and onLoaded runs on the caller's
		// thread. On the main thread LoadTask is used, keeping network I/O off it.
		if (!Looper.getMainLooper().equals(Looper.myLooper())) {
			final LoadResult result = tryOpen();
			onLoaded(result);
		} else {
			new LoadTask(this).execute(this);
		}
	}
	
	/**
	 * Get the loaded source.
	 */
	protected final ContentSource getSource() {
		return this.source;
	}
}
