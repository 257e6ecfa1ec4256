/*
 * Serves one HttpServer connection on a daemon thread that its own constructor starts. The thread
 * registers with the server, handles requests until it is interrupted or the connection closes,
 * then shuts the connection down and unregisters.
 */
package unnamed;

import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;

/** Serves the requests of one connection of the HttpServer. Starts itself. */
final class HttpConnectionThread extends Thread {
	private final HttpServer server;
	private final DefaultHttpServerConnection conn;

	HttpConnectionThread(HttpServer server, DefaultHttpServerConnection conn) {
		this.server = server;
		this.conn = conn;
		// setDaemon must come before start(); a daemon thread does not keep the process alive.
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		this.server.addConnection(this);
		try {
			// Each request gets a fresh BasicHttpContext, and any exception ends the loop without
			// a report.
			while (!isInterrupted() && this.conn.isOpen()) {
				this.server.service.handleRequest(this.conn, new BasicHttpContext());
			}
		} catch (Exception ignore) {
		} finally {
			// Errors from shutdown are ignored, so removeConnection always runs.
			try { this.conn.shutdown(); } catch (Exception ignore) {}
			this.server.removeConnection(this);
		}
	}
}
