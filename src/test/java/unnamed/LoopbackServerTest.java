/*
 * Checks ContentLoader and HttpServer together. serve() loads a file or http URI, and if onLoaded
 * reported no error it starts an HttpServer over the loaded ContentSource. Byte ranges are then
 * fetched with HttpURLConnection and compared with the random 300000-byte content. The http cases
 * chain servers: one serves the file and a second serves the first one's URL. Another case uses a
 * plain JDK origin that ignores Range. Load failures are read from the LoadResult that onLoaded
 * stored, and every server is interrupted in finally.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loopback server as the player opens it: ContentLoader, then HttpServer on its source. */
@RunWith(RobolectricTestRunner.class)
public class LoopbackServerTest {
  private final byte[] data = new byte[300000];
  /**
   * These four fields hold the outcome of the last get or serve, and each test reads them straight
   * after that call.
   */
  private String contentRange;
  private int status;
  private LoadResult result;
  private ContentSource loaded;

  /**
   * Records the status and Content-Range. For status 400 or above it returns null without reading
   * the body, since HttpURLConnection's getInputStream throws for such codes.
   */
  private byte[] get(String url, String range) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    if (range != null) c.setRequestProperty("Range", range);
    status = c.getResponseCode();
    contentRange = c.getHeaderField("Content-Range");
    if (status >= 400) return null;
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] b = new byte[8192];
    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    return out.toByteArray();
  }

  /**
   * Expects 206, a Content-Range of bytes from-to/300000, and the inclusive bytes from..to. For
   * example, 10-19 gives ten bytes, matching copyOfRange(10, 20).
   */
  private void check(String url, String range, int from, int to) throws Exception {
    byte[] r = get(url, range);
    assertEquals(206, status);
    assertEquals("bytes " + from + "-" + to + "/" + data.length, contentRange);
    assertArrayEquals(Arrays.copyOfRange(data, from, to + 1), r);
  }

  /** Loads off the main thread, where ContentLoader opens the source at once. */
  private HttpServer serve(String uri) throws Exception {
    result = null;
    ContentLoader loader = new ContentLoader(RuntimeEnvironment.getApplication(), new URI(uri)) {
      // A non-null result counts as failure. A successful load must therefore call onLoaded with
      // null, because that call also records the source.
      @Override protected void onLoaded(LoadResult r) { result = r; loaded = getSource(); }
    };
    // join waits for load to finish and makes the fields that onLoaded wrote visible to this
    // thread.
    Thread t = new Thread(loader::load);
    t.start();
    t.join();
    if (result != null) return null;
    HttpServer server = new HttpServer(loaded, null);
    server.start();
    return server;
  }

  private HttpServer fileServer() throws Exception {
    new Random(1).nextBytes(data);
    File f = File.createTempFile("video", ".mp4");
    try (FileOutputStream o = new FileOutputStream(f)) { o.write(data); }
    return serve(f.toURI().toString());
  }

  private void checkRanges(HttpServer server) throws Exception {
    String url = server.getUrl();
    assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/[0-9a-f]{16}"));
    check(url, "bytes=10-19", 10, 19);
    // An open end reads to the last byte, here ten bytes; the suffix form -5 means the last five,
    // 299995-299999.
    check(url, "bytes=299990-", 299990, 299999);
    check(url, "bytes=-5", 299995, 299999);
    get(url.substring(0, url.lastIndexOf('/')) + "/0000000000000000", "bytes=0-1");
    // A path of the right form but not the server's own gives 404.
    assertEquals(404, status);
  }

  @Test public void fileSource_servesRanges() throws Exception {
    HttpServer server = fileServer();
    try { checkRanges(server); } finally { server.interrupt(); }
  }

  @Test public void httpSource_servesRanges() throws Exception {
    HttpServer origin = fileServer();
    HttpServer server = serve(origin.getUrl());
    try { checkRanges(server); } finally { server.interrupt(); origin.interrupt(); }
  }

  @Test public void rangeEdges_clampToTheContent() throws Exception {
    HttpServer server = fileServer();
    String url = server.getUrl();
    try {
      check(url, null, 0, 299999);
      check(url, "bytes=299000-400000", 299000, 299999);
      check(url, "bytes=-400000", 0, 299999);
      check(url, "items=1-2", 0, 299999);
      assertNull(get(url, "bytes=400000-"));
      assertEquals(416, status);
      assertEquals("bytes */300000", contentRange);
    } finally { server.interrupt(); }
  }

  /** An origin that ignores Range sends its whole body: the bytes still come from the asked position. */
  @Test public void httpSource_readsFromAnOriginThatIgnoresRange() throws Exception {
    new Random(1).nextBytes(data);
    com.sun.net.httpserver.HttpServer origin = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
    origin.createContext("/", x -> {
      // Always answers 200 with the full body, whatever Range asked for.
      x.sendResponseHeaders(200, data.length);
      x.getResponseBody().write(data);
      x.close();
    });
    origin.start();
    HttpServer server = serve("http://127.0.0.1:" + origin.getAddress().getPort() + "/0000000000000000");
    try { check(server.getUrl(), "bytes=100000-100009", 100000, 100009); } finally { server.interrupt(); origin.stop(0); }
  }

  /** A heap buffer that is a window of a larger array is filled inside its window. */
  @Test public void readInto_fillsASlicedBufferInPlace() throws Exception {
    byte[] backing = new byte[8];
    // The slice starts at backing[2] with capacity 4, so reading three bytes must fill
    // backing[2..4] and leave the rest zero.
    java.nio.ByteBuffer window = java.nio.ByteBuffer.wrap(backing, 2, 4).slice();
    assertEquals(3, StreamUtils.readInto(new java.io.ByteArrayInputStream(new byte[] { 1, 2, 3 }), window));
    assertArrayEquals(new byte[] { 0, 0, 1, 2, 3, 0, 0, 0 }, backing);
  }

  @Test public void openErrors_areReported() throws Exception {
    HttpServer origin = fileServer();
    String url = origin.getUrl();
    try {
      // Each failure is reported through onLoaded: a 404 from the origin gives HttpStatusException
      // with a message starting "HTTP 404", a closed port gives IOException, and a missing file
      // gives FileNotFoundException.
      assertNull(serve(url.substring(0, url.lastIndexOf('/')) + "/0000000000000000"));
      assertTrue(result.error instanceof HttpStatusException);
      assertTrue(result.error.getMessage(), result.error.getMessage().startsWith("HTTP 404"));
      // Binding to port 0 and closing again yields a port with no listener.
      java.net.ServerSocket closed = new java.net.ServerSocket(0);
      closed.close();
      assertNull(serve("http://127.0.0.1:" + closed.getLocalPort() + "/0000000000000000"));
      assertTrue(String.valueOf(result.error), result.error instanceof java.io.IOException);
      assertNull(serve(new File("/nonexistent/video.mp4").toURI().toString()));
      assertTrue(String.valueOf(result.error), result.error instanceof java.io.FileNotFoundException);
    } finally { origin.interrupt(); }
    // The content scheme is not reported through onLoaded. Exceptions in the worker thread never
    // reach the caller, so this one is thrown out of serve on the calling thread.
    try {
      serve("content://media/video/1");
      fail();
    } catch (UnsupportedSchemeException expected) {
    }
  }
}
