// Stand-in for the maker's news feed server: serves one feed file over HTTP on 127.0.0.1.
package jp.co.ixnerex.feedserver;

import java.io.IOException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Answers every GET with the feed body (200, application/atom+xml). Port 8089 matches the
 * shipped siteUrl_feed. Run: java jp.co.ixnerex.feedserver.FeedServer stubs/feed/feed.xml [port]
 */
public final class FeedServer extends Thread {
    private final ServerSocket socket;
    private final byte[] body;

    public FeedServer(int port, byte[] body) throws IOException {
        this.socket = new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1"));
        this.body = body;
        setDaemon(true);
    }

    public void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "US-ASCII"));
                for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) {
                    // skip the request line and headers
                }
                byte[] data = body;
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.0 200 OK\r\nContent-Type: application/atom+xml\r\nContent-Length: "
                        + data.length + "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
                out.write(data);
                out.flush();
            } catch (IOException e) {
                // closed or a client went away; go on until the socket is closed
            }
        }
    }

    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(args.length > 1 ? Integer.parseInt(args[1]) : 8089,
                Files.readAllBytes(Paths.get(args.length > 0 ? args[0] : "stubs/feed/feed.xml")));
        server.setDaemon(false);
        server.start();
    }
}
