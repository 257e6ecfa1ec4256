package jp.co.ixnerex.toaster.download;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.p;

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
public class DlStartClerkFragment extends p implements CommandMessenger, HandlerOwner {
	private final DownloadStarter downloadStarter = new DownloadStarter(this);
	private final TagLogger helper = TagLogger.of(this);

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

	/**
	 * Goes through superAttach, so both attach paths end in the same super.a(Activity) call.
	 */
	@Override
	public final void a(final Activity activity) {

		superAttach(activity);

	}

	@Override
	public final void a(Bundle savedInstanceState) {

		super.a(savedInstanceState);
		r();
	}

	public final DownloadStarter getDownloadStarter() {

		return downloadStarter;
	}

	@Override
	public final void superAttach(final Activity activity) {

		super.a(activity);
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
	public final void v() {

		// Super runs first; only after that can the starter's callback receive results.
		super.v();
		downloadStarter.attachCallback();

	}

	@Override
	public final void w() {

		// The proxy is reset before super.w() runs, so it no longer refers to the callback
		// afterwards.
		downloadStarter.resetLoader();
		super.w();

	}

}
