package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.http.ProtocolVersion;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

public final class HttpServer extends Thread {

	final TagLogger logger = TagLogger.create(this);
	
	/**
	 * Matches a single range with either bound optional, such as bytes=100-, bytes=-500 or
	 * bytes=0-99; a list of several ranges does not match.
	 */
	final static Pattern RANGE_PATTERN = Pattern.compile("^bytes=(\\d+)?-(\\d+)?$");
	final ContentSource source;
	
	final String token;
	private final ServerSocket serverSocket;
	private ArrayList<HttpConnectionThread> connections = new ArrayList<HttpConnectionThread>();
	final HttpService service;

	final static ProtocolVersion HTTP_1_1 = new ProtocolVersion("HTTP", 1, 1);
	
	public HttpServer(ContentSource source, byte[] smallFileData) {
		super("DcfHttpServer");
		setDaemon(true);
		
		this.source = source;
		
		// Requests must name this token as their path; %016x always gives 16 hex digits, and a
		// negative long prints as its two's complement.
		this.token = String.format("%016x", new SecureRandom().nextLong());
	
		/*
		 * Open Socket
		 */
		try {
			this.serverSocket = new ServerSocket(
					0,
					1, // backlog
					InetAddress.getByName("127.0.0.1"));
		} catch (IOException e) {
			throw new RuntimeException("Could't open a server port.", e);
		}

		/*
		 * Build HttpService
		 */
		BasicHttpProcessor httpProc = new BasicHttpProcessor();
		httpProc.addInterceptor(new ResponseDate());
		httpProc.addInterceptor(new ResponseServer());
		httpProc.addInterceptor(new ResponseContent());
		httpProc.addInterceptor(new ResponseConnControl());
		
		HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
		registry.register("*", new RangeRequestHandler(this, smallFileData));
		
		this.service = new HttpService(
			httpProc, 
			new DefaultConnectionReuseStrategy(), 
			new DefaultHttpResponseFactory());
		this.service.setHandlerResolver(registry);
	}

	final synchronized void addConnection(HttpConnectionThread httpConn) {
		// The list is copied and then replaced, never changed in place, so interruptConnections()
		// iterates a snapshot without taking the lock.
		ArrayList<HttpConnectionThread> list = new ArrayList<HttpConnectionThread>(this.connections);
		list.add(httpConn);
		this.connections = list;
	}
	
	private void interruptConnections() {
		this.logger.d("Interrupting ", this.connections.size(), " connections ...");
		for (HttpConnectionThread conn : this.connections) conn.interrupt();
	}
	
	final synchronized void removeConnection(HttpConnectionThread httpConn) {
		ArrayList<HttpConnectionThread> list = new ArrayList<HttpConnectionThread>(this.connections);
		int idx = list.indexOf(httpConn);
		if (idx >= 0) {
			list.remove(idx);
			this.connections = list;
		}
	}
	
	public final String getUrl() {
		return 
			"http://" + this.serverSocket.getInetAddress().getHostAddress() + 
			":" + Integer.toString(this.serverSocket.getLocalPort()) +
			"/" + this.token;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public final void run() {
		
		BasicHttpParams params = new BasicHttpParams();
		while (!isInterrupted()) {
				try {
					// The 1 s accept timeout makes the loop check isInterrupted() at least once a
					// second; the timeout arrives as a SocketTimeoutException, which is an
					// InterruptedIOException, and is ignored.
					this.serverSocket.setSoTimeout(1000);
					Socket socket = this.serverSocket.accept();
					DefaultHttpServerConnection conn =
						new DefaultHttpServerConnection();
					
					conn.bind(socket, params);
					new HttpConnectionThread(this, conn);
				} catch (InterruptedIOException ignore) {
						// timeout
				} catch (Exception e) {
					// Other accept or bind failures are logged, and the loop keeps accepting.
					this.logger.w("HTTP SERVER: "+e);
				}
		}
		try {
			this.serverSocket.close();
			this.logger.v("serverSocket closed.");
			try {
				// clear the interrupt flag so that the sleep can run
				Thread.interrupted();
				Thread.sleep(1000L);
			} catch (InterruptedException ignore) {}
			// Connections are interrupted only after the server socket is closed and the pause has
			// passed, so no new connection can join the list afterwards.
			this.interruptConnections();
		} catch (IOException ignore) {}
	}

}
