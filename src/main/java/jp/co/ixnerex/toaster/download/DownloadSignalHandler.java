/*
 * Routes command messages sent to DlStartClerkFragment to its DownloadStarter. An
 * EnterDownloadSignal URL goes to onUrlReceived, and a FancyDownloadSignal URL goes to
 * parseUrlQuery. isDefinedAt accepts exactly those two types, matching the branches of apply. The
 * composition and specialised apply members delegate to alj and ajs.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.ajp;
import unnamed.ajs;
import unnamed.akx;
import unnamed.alf;
import unnamed.alj;
import unnamed.amf;
import unnamed.bnb;

public final class DownloadSignalHandler implements alf, amf {
	public static final long serialVersionUID = 0L;
	private final DlStartClerkFragment fragment;

	public DownloadSignalHandler(DlStartClerkFragment fragment) {

		this.fragment = fragment;

	}

	@Override
	public final alf andThen(ajp g) {

		return alj.a(this, g);

	}

	@Override
	public final Object apply(Object msg) {

		// Each handled branch calls the starter, which returns nothing, and then answers bnb.a.
		if (msg instanceof EnterDownloadSignal) {
			fragment.getDownloadStarter().onUrlReceived(((EnterDownloadSignal) msg).getUrl());
			return bnb.a;
		} else if (msg instanceof FancyDownloadSignal) {
			fragment.getDownloadStarter().parseUrlQuery(((FancyDownloadSignal) msg).getUrl());
			return bnb.a;
		} else {
			// Any other message throws MatchError, so callers should check isDefinedAt first.
			throw new akx(msg);
		}

	}

	@Override
	public final float apply$mcFI$sp(int v1) {

		return ajs.c(this, v1);

	}

	@Override
	public final int apply$mcII$sp(int v1) {

		return ajs.d(this, v1);

	}

	@Override
	public final long apply$mcJI$sp(int v1) {

		return ajs.e(this, v1);

	}

	@Override
	public final long apply$mcJJ$sp(long v1) {

		return ajs.e(this, v1);

	}

	@Override
	public final void apply$mcVF$sp(float v1) {

		ajs.f(this, v1);

	}

	@Override
	public final void apply$mcVI$sp(int v1) {

		ajs.f(this, v1);

	}

	@Override
	public final void apply$mcVJ$sp(long v1) {

		ajs.f(this, v1);

	}

	@Override
	public final boolean apply$mcZI$sp(int v1) {

		return ajs.a(this, v1);

	}

	@Override
	public final ajp compose(ajp g) {

		return ajs.a(this, g);

	}

	/**
	 * Keep these checks in step with the branches of apply: a type accepted here but missing there
	 * would make apply throw akx.
	 */
	@Override
	public final boolean isDefinedAt(Object msg) {

		if (msg instanceof EnterDownloadSignal) {
			return true;
		}
		if (msg instanceof FancyDownloadSignal) {
			return true;
		}
		return false;

	}

	@Override
	public final ajp lift() {

		return alj.a(this);

	}

	@Override
	public final String toString() {

		return "<function1>";

	}

}
