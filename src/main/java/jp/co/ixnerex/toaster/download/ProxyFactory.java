/*
 * Creates the empty MetadataSource that each DownloadStarter's MetadataLoadProxy uses as its
 * cache.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.MetadataSource;

public final class ProxyFactory {
	public static ProxyFactory MODULE$ = null;

	private ProxyFactory() {

		MODULE$ = this;

	}

	public static MetadataSource create() {

		return new MetadataSource();

	}

	static {
		new ProxyFactory();
	}

}
