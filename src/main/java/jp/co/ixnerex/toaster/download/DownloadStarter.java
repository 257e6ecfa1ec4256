/*
 * Starts downloads for URLs handed over by the fragment. A target built from a plain URL or from a
 * query string is checked for storage. Then the download directory is created and the network is
 * checked. Metadata then comes from the proxy's cache or from a new MetadataLoadTask. When storage
 * selection or overwrite confirmation is needed, the target is parked in pending and an activity
 * is started for a result. handleActivityResult then resumes it at startDownload. The static
 * helpers take the starter as an argument so other package classes can reach its state.
 */
package jp.co.ixnerex.toaster.download;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.io.File;

import jp.co.ixnerex.toaster.content.ContentFiles;
import jp.co.ixnerex.toaster.content.DownloadFile;
import jp.co.ixnerex.toaster.content.DownloadFiles;
import jp.co.ixnerex.toaster.content.MetadataDescription;
import jp.co.ixnerex.toaster.controller.BusyIndicator;
import jp.co.ixnerex.toaster.controller.BusyOwner;
import jp.co.ixnerex.toaster.controller.ErrorAlert;
import jp.co.ixnerex.toaster.controller.RequestCode;
import jp.co.ixnerex.toaster.download.activity.ExistingFileArgs;
import jp.co.ixnerex.toaster.download.activity.ExistingFileDialog;
import jp.co.ixnerex.toaster.download.activity.OverwriteConfirmation;
import jp.co.ixnerex.toaster.misc.StorageSelection;
import jp.co.ixnerex.toaster.model.PortalRepository;

import unnamed.ContentMetadata;
import unnamed.DefaultHandler;
import unnamed.DialogArgs;
import unnamed.DownloadManagers;
import unnamed.DownloadManager;
import unnamed.DownloadTargets;
import unnamed.FancyDownloadTarget;
import unnamed.FancyDownloadTargets;
import unnamed.FancyDownloadUri;
import unnamed.MetadataReader;
import unnamed.NetworkUtil;
import unnamed.QueryKeyMapper;
import unnamed.QueryPairFilter;
import unnamed.QueryPairSplitter;
import unnamed.Visibility;
import unnamed.RunningDownloads;
import unnamed.TagLogger;
import unnamed.aio;
import unnamed.ajd;
import unnamed.akx;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.ame;
import unnamed.amg;
import unnamed.amk;
import unnamed.avl;
import unnamed.axc;
import unnamed.azw;
import unnamed.azx;
import unnamed.blg;
import unnamed.blh;
import unnamed.bmf;

public final class DownloadStarter {
	final Fragment fragment;
	/**
	 * Built in the constructor with a fresh cache from ProxyFactory. attachCallback and
	 * resetLoader swap its callback, so results delivered after a reset do not reach callback.
	 */
	private MetadataLoadProxy proxy;
	private PortalRepository storageHelper;
	/**
	 * The target waiting for an activity result: set just before startActivityForResult and
	 * cleared in handleActivityResult whatever the result code.
	 */
	DownloadTarget pending;
	final MetadataReader metadataCache = new DefaultHandler();
	private final DownloadCallback callback = new DownloadCallbackImpl(this);

	public DownloadStarter(Fragment fragment) {

		this.fragment = fragment;
		this.proxy = new MetadataLoadProxy(ProxyFactory.create());

	}

	private void reportError(final ErrorAlert error) {

		error.show(fragment.getActivity());

	}

	static void showError(DownloadStarter starter, ErrorAlert error) {

		starter.reportError(error);

	}

	private void startDownload(DownloadTarget target) {

		// A null target or empty URL does nothing at all; no error is shown.
		if (!isEmptyTarget(target)) {
			MetadataLoadProxy loadProxy;
			Context context;
			String url;
			// When the directory cannot be made, prepareDownloadTargetDirectory has already shown
			// the error, so this just stops.
			if (prepareDownloadTargetDirectory()) {
				// The network is checked before the cache, so an offline device gets the error
				// even for a URL whose metadata is already cached.
				if (isOffline()) {
					reportError(ErrorAlert.NO_NETWORK_CONNECTION);
					return;
				}
				loadProxy = proxy;
				context = fragment.getActivity();
				url = target.getUrl();
				// The cache is keyed by the exact URL string. A hit is delivered at once as ame
				// without a new load. A miss starts a task with the application context.
				ala cached = alb.a(loadProxy.cache.get(url));
				if (cached instanceof amg) {
					loadProxy.deliverResult(target, new ame(((amg) cached).a));
				} else {
					Context appContext = context.getApplicationContext();
					new MetadataLoadTask(loadProxy, target, url, appContext).execute1(Uri.parse(url));
				}
			}
		}

	}

	// True when a running download already writes to the file for this name.
	static boolean isDownloadRunning(DownloadStarter starter, String fileName) {

		// Both sides are made absolute, so a relative and an absolute form of the same path still
		// match.
		File targetFile = DownloadFiles.resolve(starter.getDownloadPath(), fileName).getFile().getAbsoluteFile();
		for (File file : (Iterable<File>) RunningDownloads.targetFiles(starter.fragment.getActivity())) {
			if (targetFile.equals(file.getAbsoluteFile())) {
				return true;
			}
		}
		return false;

	}

	// Asks the user first when the content is already stored; returns true if a dialog was shown.
	static boolean handleExistingFile(DownloadStarter starter, DownloadTarget target, ContentMetadata metadata) {

		boolean handled = false;
		String fileName = metadata.getFileName();
		// listFiles gives null when the path is not a readable directory; then no stored match is
		// searched and only the destination check below runs.
		File[] files = new File(starter.getDownloadPath()).listFiles();
		File existing = null;
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File file = files[i];
				// The first content file whose stored metadata has the same file name wins; names
				// are compared with equals, so case matters.
				if (ContentFiles.MODULE$.isContentFile(file)) {
					ContentMetadata stored = starter.metadataCache.read(file.getAbsolutePath());
					if (stored != null && stored.getFileName().equals(fileName)) {
						existing = file;
						break;
					}
				}
			}
		}
		if (existing != null) {
			Activity activity = starter.fragment.getActivity();
			ExistingFileDialog dialog = ExistingFileDialog.MODULE$;
			activity.removeDialog(dialog.kind().ordinal());
			DialogArgs args = dialog.kind().argsFor(activity);
			// argsFor must return ExistingFileArgs for this kind; anything else throws MatchError.
			if (!(args instanceof ExistingFileArgs)) {
				throw new akx(args);
			}
			((ExistingFileArgs) args).setFile(existing);
			dialog.kind().show(activity);
			handled = true;
		} else {
			// No stored metadata matched, but a plain file may still sit at the destination. That
			// case asks for overwrite and parks the target, and a RESULT_OK later restarts it at
			// startDownload.
			DownloadFile destination = DownloadFiles.resolve(starter.getDownloadPath(), fileName);
			if (destination.getFile().exists()) {
				starter.pending = target;
				Fragment host = starter.fragment;
				FragmentActivity activity = starter.fragment.getActivity();
				host.startActivityForResult(OverwriteConfirmation.newRequest(activity, destination), RequestCode.DLS_OVERWRITE_EXISTING.code());
				handled = true;
			}
		}
		return handled;

	}

	static BusyIndicator newBusyIndicator(DownloadStarter starter) {

		return new BusyIndicator((BusyOwner) starter.fragment);

	}

	static void enqueueDownload(DownloadStarter starter, DownloadTarget target, ContentMetadata metadata) {

		// The destination is set on the target before the request is enqueued, and the same file
		// becomes the request's destination URI.
		DownloadFile destination = DownloadFiles.resolve(starter.getDownloadPath(), metadata.getFileName());
		target.setFile(destination);
		DownloadManager queue = DownloadManagers.get(starter.fragment.getActivity());
		queue.enqueue(queue.newRequest(Uri.parse(target.getUrl())).setDestination(Uri.fromFile(destination.getFile()))
				.setDescription(new MetadataDescription(metadata).format(starter.fragment.getResources()))
				.setVisibility(Visibility.VISIBLE_NOTIFY_COMPLETED));

	}

	private void startDownloadWithStorageCheck(final DownloadTarget target) {

		if (!isEmptyTarget(target)) {
			storageHelper = new PortalRepository(fragment.getActivity());
			// A new PortalRepository is built on each call, so availability and the path reflect
			// current storage.
			if (!storageHelper.isAvailable()) {
				reportError(ErrorAlert.DLS_NO_STORAGE);
			} else {
				// When b() is true the user must choose storage first. The target waits in
				// pending, and the download goes on only after a RESULT_OK.
				if (storageHelper.getDownloadPath().b()) {
					pending = target;
					Fragment host = fragment;
					FragmentActivity activity = fragment.getActivity();
					host.startActivityForResult(StorageSelection.newRequest(activity), RequestCode.DLS_STORAGE_SELECT.code());
				} else {
					startDownload(target);
				}
			}
		}

	}

	final boolean isOffline() {

		if (!NetworkUtil.isNetworkConnected(fragment.getActivity())) return true;
		return false;

	}

	private static boolean isEmptyTarget(final DownloadTarget target) {

		if (target == null) return true;
		if (TextUtils.isEmpty(target.getUrl())) return true;
		return false;

	}

	final String getDownloadPath() {

		if (storageHelper == null) {
			storageHelper = new PortalRepository(fragment.getActivity());
		}
		// The cast assumes the path value held by c() is a String.
		return (String) storageHelper.getDownloadPath().c();

	}

	private boolean prepareDownloadTargetDirectory() {

		File portal = new File(getDownloadPath());
		// An existing directory is kept as is, and mkdirs also creates missing parents. If the
		// path exists as a plain file, both checks fail and the error is shown.
		if (portal.isDirectory() || portal.mkdirs()) {
			return true;
		} else {
			ErrorAlert error = ErrorAlert.DLS_MKDIR_FAIL;
			((MkdirFailArgs) error.argsFor(fragment.getActivity())).path = getDownloadPath();
			reportError(error);
			return false;
		}

	}

	public final void resetLoader() {

		proxy.reset();

	}

	public final void handleActivityResult(int requestCode, int resultCode) {

		// Both request codes share one path. pending is taken and cleared even on cancel, so a
		// cancelled dialog drops the target. On RESULT_OK, storageHelper is cleared so
		// getDownloadPath reads a newly chosen location. startDownload is called rather than the
		// storage check, so the user is not asked again.
		switch (RequestCode.fromCode(requestCode)) {
		case DLS_OVERWRITE_EXISTING:
		case DLS_STORAGE_SELECT: {
			DownloadTarget target = pending;
			pending = null;
			if (resultCode == Activity.RESULT_OK) {
				storageHelper = null;
				startDownload(target);
			}
			break;
		}
		default:
			break;
		}

	}

	public final void onUrlReceived(String url) {

		DownloadTarget target = DownloadTargets.fromUrl(url);
		startDownloadWithStorageCheck(target);

	}

	public final void attachCallback() {

		proxy.setCallback(callback);

	}

	public final void parseUrlQuery(String url) {

		TagLogger.of(DownloadTargets.MODULE$);
		Uri uri = Uri.parse(url);
		String fancyPath = FancyDownloadUri.MODULE$.path();
		String path = uri.getPath();
		FancyDownloadTarget sources;
		String encodedQuery;
		// Only a URL whose path equals the FancyDownloadUri path and which has a query is parsed.
		// Anything else leaves sources null, and startDownloadWithStorageCheck then does nothing.
		if ((fancyPath == null ? path == null : fancyPath.equals(path)) && (encodedQuery = uri.getEncodedQuery()) != null) {
			// The encoded query is split on ";", for example "x;y" gives "x" and "y". Each part is
			// turned into a pair by QueryPairSplitter, pairs are kept by QueryPairFilter and keyed
			// by QueryKeyMapper, and then gathered into a map for FancyDownloadTargets.
			avl parts = all.b((Object[]) encodedQuery.split(";"));
			QueryPairSplitter splitter = new QueryPairSplitter();
			blg keyManifest = blh.b(String.class);
			bmf[] pairArgs = new bmf[1];
			blg innerKeyManifest = blh.b(String.class);
			bmf[] innerArgs = new bmf[1];
			innerArgs[0] = blh.b(String.class);
			pairArgs[0] = blh.a(amk.class, innerKeyManifest, all.a((Object[]) innerArgs));
			axc pairs = all.b((Object[]) parts.b(splitter, aio.a(blh.a(amk.class, keyManifest, all.a((Object[]) pairArgs)))))
					.g(new QueryPairFilter());
			QueryKeyMapper keyMapper = new QueryKeyMapper();
			blg symbolManifest = blh.b(ajd.class);
			bmf[] entryArgs = new bmf[1];
			entryArgs[0] = blh.b(String.class);
			amk[] queryParts = (amk[]) pairs.c(keyMapper, aio.a(blh.a(amk.class, symbolManifest, all.a((Object[]) entryArgs))));
			azx mapFactory = all.MODULE$.a();
			azw params = (azw) mapFactory.a(all.a((Object[]) queryParts));
			params.a("\n");
			sources = FancyDownloadTargets.fromParams(params);
		} else {
			sources = null;
		}

		startDownloadWithStorageCheck(sources);

	}

}
