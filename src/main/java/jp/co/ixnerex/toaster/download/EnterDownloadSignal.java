/*
 * An immutable message carrying one URL, which DownloadSignalHandler passes to
 * DownloadStarter.onUrlReceived. Its a, f, e and d_ members expose it as a one-field value. f
 * gives the count 1, a(0) gives the url and e gives the type name. hashCode and toString are
 * computed by bnr from those members.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.alu;
import unnamed.alw;
import unnamed.amf;
import unnamed.aqx;
import unnamed.bnr;

public final class EnterDownloadSignal implements alu, amf {
	private final String url;

	public EnterDownloadSignal(String url) {

		this.url = url;

	}

	@Override
	public final Object a(int n) {

		switch(n) {
		case 0:
			return url;
		default:
			// Any index but 0 throws, with the index as the message; a(1) gives "1".
			throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
		}

	}

	public final String getUrl() {

		return url;
	}

	@Override
	public final boolean d_(Object obj) {

		return obj instanceof EnterDownloadSignal;
	}

	@Override
	public final String e() {

		return "EnterDownloadSignal";
	}

	@Override
	public final boolean equals(Object obj) {

		// Two signals are equal when their urls are equal, including both being null, and the
		// other object's d_ accepts this one.
		if (this != obj) {
			if (obj instanceof EnterDownloadSignal) {
				String str = ((EnterDownloadSignal) obj).url;
				if (str == null ? url == null : str.equals(url)) {
					if (((EnterDownloadSignal) obj).d_(this)) {
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;

	}

	@Override
	public final int f() {

		return 1;
	}

	@Override
	public final int hashCode() {

		return bnr.b(this);
	}

	@Override
	public final String toString() {

		return bnr.a(this);
	}

	@Override
	public final aqx u_() {

		return alw.a(this);

	}

}
