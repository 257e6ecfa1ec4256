/*
 * Answers each request to the local server. A path other than exactly the server token gets 404.
 * Otherwise a single Range header is parsed into inclusive bounds min and max over the content
 * size, and the source's entity for that span becomes the body. Clients on HTTP/1.1 or later get
 * 206 and Accept-Ranges; every served response carries Content-Range.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.regex.Matcher;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

final class RangeRequestHandler implements HttpRequestHandler {
	final HttpServer server;
	final byte[] body;
	
	RangeRequestHandler(HttpServer server, byte[] body) {
		this.server = server;
		this.body = body;
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public final void handle(HttpRequest request, HttpResponse response,
			HttpContext context) {
		
		if (!request.getRequestLine().getUri().equals("/"+this.server.token)) {
			response.setStatusCode(HttpStatus.SC_NOT_FOUND);
			return;
		}
		
		ContentInfo info = this.server.source.getInfo();
		long min = 0;
		long max = info.size-1;
		if (request.getFirstHeader("Range") != null) {
			Matcher m = HttpServer.RANGE_PATTERN.matcher(
					request.getFirstHeader("Range").getValue());
			// A header that does not match the pattern keeps the full span from 0 to size-1.
			if (m.find()) {
				if (m.group(1) != null) min = Long.parseLong(m.group(1));
				// A suffix range counts from the end: with size 1000, bytes=-300 gives min 700 and
				// max 999, and bytes=-5000 clamps min to 0; an explicit end is capped at size-1.
				if (m.group(1) == null && m.group(2) != null) min = Math.max(0, info.size - Long.parseLong(m.group(2)));
				else if (m.group(2) != null) max = Math.min(max, Long.parseLong(m.group(2)));
			}
			// A range that starts past its end or past the content cannot be served.
			if (min > max) {
				response.setStatusCode(HttpStatus.SC_REQUESTED_RANGE_NOT_SATISFIABLE);
				response.addHeader("Content-Range", "bytes */" + info.size);
				return;
			}
		}
		
		if (request.getProtocolVersion().greaterEquals(HttpServer.HTTP_1_1)) {
			response.setStatusCode(HttpStatus.SC_PARTIAL_CONTENT);
			response.addHeader("Accept-Ranges", "bytes");
		}
		String contentRange = String.format("bytes %d-%d/%d", min, max, info.size);
		
		this.server.logger.v("Content-Range: ",  contentRange);
		response.addHeader("Content-Range", contentRange);
		
		response.setEntity(
				this.server.source.createEntity(
						this.body,
						min,
						max));
		
	}

}
