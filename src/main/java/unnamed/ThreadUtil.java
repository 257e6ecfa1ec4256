/*
 * Being an InterruptedIOException, it can leave I/O methods without any change to their throws
 * clauses.
 */
package unnamed;

import java.io.InterruptedIOException;

/** Sleep helpers; also the exception they throw when the thread is interrupted. */
public final class ThreadUtil extends InterruptedIOException {
	static void yieldThread() {
		Thread.yield();
	}

	static void sleep(int millis) throws ThreadUtil {
		sleepInterruptibly(millis);
	}

	static void sleepInterruptibly(long millis) throws ThreadUtil {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers further up can still see it.
			Thread.currentThread().interrupt();
			throw new ThreadUtil();
		}
	}
}
