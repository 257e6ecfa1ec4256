/*
 * Decides whether an HTTP source may retry: only within 10 s of restart() and while fewer than 250
 * KiB have been counted since then.
 */
package unnamed;

final class ErrorReminder {
	
	final HttpUriSource owner;
	
	private long startTime;
	private long transferred;
	
	ErrorReminder(HttpUriSource owner) {
		this.owner = owner;
	}

	final void stopTiming() {
		this.startTime = 0;
	}
	
	final void addBytes(int m) {
		this.transferred += m;
	}
	
	final void restart() {
		this.transferred = 0;
		this.startTime = System.currentTimeMillis();
	}
	
	final boolean isRetryAllowed() {
		boolean allow = false;
		// A startTime of 0 means stopTiming() ran or restart() never did, so the retry is refused.
		if (0 != this.startTime) {
			long span = System.currentTimeMillis()-this.startTime;
			this.owner.logger.d("NetErrorReminder: trans=", this.transferred, ", span=", span/1000f);
			if (span < 10*1000 && this.transferred < 250*1024) allow = true;
		}
		return allow;
	}
}
