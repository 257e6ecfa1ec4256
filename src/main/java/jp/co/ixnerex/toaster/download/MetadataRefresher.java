/*
 * Stores loaded ContentMetadata in the owning task's proxy cache under the task's url, so
 * startDownload later finds it there without a new load.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.ContentMetadata;
import unnamed.amf;
import unnamed.bml;

public final class MetadataRefresher extends bml implements amf {
	public static final long serialVersionUID = 0L;
	private final MetadataLoadTask owner;

	public MetadataRefresher(MetadataLoadTask owner) {

		this.owner = owner;

	}

	public final ContentMetadata apply(ContentMetadata result) {

		return (ContentMetadata) owner.getProxy().cache.put(owner.url, result);

	}

	@Override
	public final Object apply(Object result) {

		return apply((ContentMetadata) result);

	}

}
