package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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

/** GETs byte ranges from the loopback server, for a file source and for an http source. */
@RunWith(RobolectricTestRunner.class)
public class LoopbackServerTest {
  private final byte[] data = new byte[300000];
  private String contentRange;
  private int status;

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

  private void check(String url, String range, int from, int to) throws Exception {
    byte[] r = get(url, range);
    assertEquals(206, status);
    assertEquals("bytes " + from + "-" + to + "/" + data.length, contentRange);
    assertArrayEquals(Arrays.copyOfRange(data, from, to + 1), r);
  }

  private FileSource fileSource() throws Exception {
    new Random(1).nextBytes(data);
    File f = File.createTempFile("video", ".mp4");
    try (FileOutputStream o = new FileOutputStream(f)) { o.write(data); }
    FileSource s = new FileSource(f);
    s.prefetch();
    return s;
  }

  private void checkAll(HttpServer server) throws Exception {
    String url = server.getUrl();
    check(url, "bytes=10-19", 10, 19);
    check(url, "bytes=299990-", 299990, 299999);
    check(url, "bytes=-5", 299995, 299999);
    get(url.substring(0, url.lastIndexOf('/')) + "/0000000000000000", "bytes=0-1");
    assertEquals(404, status);
  }

  @Test public void fileSource_servesRanges() throws Exception {
    HttpServer server = new HttpServer(fileSource(), null);
    server.start();
    try { checkAll(server); } finally { server.interrupt(); }
  }

  @Test public void httpSource_servesRanges() throws Exception {
    HttpServer origin = new HttpServer(fileSource(), null);
    origin.start();
    HttpUriSource source = new HttpUriSource(RuntimeEnvironment.getApplication(), new URI(origin.getUrl()), "test");
    source.prefetch();
    assertEquals(data.length, source.getInfo().size);
    HttpServer server = new HttpServer(source, null);
    server.start();
    try { checkAll(server); } finally { server.interrupt(); origin.interrupt(); }
  }
}
