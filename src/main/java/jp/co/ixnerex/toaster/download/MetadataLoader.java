/*
 * Supplies, for MetadataLoadTask's background step, the metadata of one URI, loaded by a default
 * factory with the task's application context.
 */
package jp.co.ixnerex.toaster.download;

import android.net.Uri;

import unnamed.ContentMetadata;
import unnamed.FactoryHolder;
import unnamed.amf;
import unnamed.bmg;

public final class MetadataLoader extends bmg implements amf {
	public static final long serialVersionUID = 0L;
	private final MetadataLoadTask owner;
	private final Uri uri;

	public MetadataLoader(MetadataLoadTask owner, Uri uri) {

		this.owner = owner;
		this.uri = uri;

	}

	@Override
	public final ContentMetadata apply() {

		// A new default factory is created on every call.
		return FactoryHolder.createDefault().load(owner.appContext, uri);

	}

}
