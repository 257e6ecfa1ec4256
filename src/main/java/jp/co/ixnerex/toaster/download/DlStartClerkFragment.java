package jp.co.ixnerex.toaster.download;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import jp.co.ixnerex.toaster.controller.HandlerOwner;
import jp.co.ixnerex.toaster.controller.HandlerOwners;

import unnamed.CommandMessenger;
import unnamed.CommandMessengers;
import unnamed.TagLogger;
import unnamed.ala;
import unnamed.alf;

/**
 * Owns one DownloadStarter and forwards command messages and request results to it.
 */
public class DlStartClerkFragment extends Fragment implements CommandMessenger, HandlerOwner {
	private final DownloadStarter downloadStarter = new DownloadStarter(this);
	private final TagLogger logger = TagLogger.of(this);

	/**
	 * Each call returns a new handler, not a shared one.
	 */
	@Override
	public final Handler getHandler() {
		return HandlerOwners.newHandler(this);
	}

	@Override
	public final void onRequestResult(int requestCode, int resultCode) {

		downloadStarter.handleActivityResult(requestCode, resultCode);

	}

	// Results arrive before onResume attaches the callback, so they are handled after it.
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, android.content.Intent data) {
		getHandler().post(new Runnable() {
			public void run() {
				onRequestResult(requestCode, resultCode);
			}
		});
	}

	/**
	 * Goes through superAttach, so both attach paths end in the same super.onAttach(Activity) call.
	 */
	@Override
	public final void onAttach(final Activity activity) {

		superAttach(activity);

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	public final DownloadStarter getDownloadStarter() {

		return downloadStarter;
	}

	@Override
	public final void superAttach(final Activity activity) {

		super.onAttach(activity);
	}

	@Override
	public alf onCmdMsg() {

		return new DownloadSignalHandler(this);
	}

	@Override
	public ala sendCmdMsg(Object inMessage) {

		return CommandMessengers.send(this, inMessage);
	}

	@Override
	public final void onResume() {

		// Super runs first; only after that can the starter's callback receive results.
		super.onResume();
		downloadStarter.attachCallback();

	}

	@Override
	public final void onPause() {

		// The proxy is reset before super.onPause() runs, so it no longer refers to the callback
		// afterwards.
		downloadStarter.resetLoader();
		super.onPause();

	}

}
