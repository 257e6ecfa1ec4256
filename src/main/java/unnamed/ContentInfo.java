/*
 * Sniffs the first bytes of a PrefetchStream: an ftyp box at offset 4 means MP4 or 3GPP, the EBML
 * magic means WebM, and anything else gets the generic binary type. size starts at -1 for unknown
 * and is filled in by readSize from an HTTP response. uri is never set here.
 */
package unnamed;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** Size, MIME type and URI of a content, the type told from its first bytes. */
public final class ContentInfo {
	public long size = -1;
	public final String mimeType;
	public String uri;

	public ContentInfo(PrefetchStream head) {
		byte[] b = head.head;
		// The brand follows the ftyp tag at byte 8, and a brand starting with 3g is taken as 3GPP.
		if (b.length >= 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') {
			this.mimeType = (b[8] == '3' && b[9] == 'g') ? "video/3gpp" : "video/mp4";
		} else if (b.length >= 4 && (b[0] & 0xff) == 0x1a && (b[1] & 0xff) == 0x45 && (b[2] & 0xff) == 0xdf && (b[3] & 0xff) == 0xa3) {
			this.mimeType = "video/webm";
		} else {
			this.mimeType = "application/octet-stream";
		}
	}

	/** Takes the total size from the Content-Range (206) or Content-Length (200) of a response. */
	final void readSize(HttpResponse res) {
		Header range = res.getFirstHeader("Content-Range");
		if (range != null) {
			String v = range.getValue();
			// Takes the text after the last slash, so bytes 0-99/5000 gives 5000; a * there makes
			// parseLong throw NumberFormatException.
			this.size = Long.parseLong(v.substring(v.lastIndexOf('/') + 1).trim());
		} else if (res.getEntity() != null) {
			// getContentLength is negative when the entity's length is unknown.
			this.size = res.getEntity().getContentLength();
		}
	}
}
