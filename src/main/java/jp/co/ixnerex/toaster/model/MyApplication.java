/*
 * On application start, initialises AppConfig first and then sets the download provider authority
 * from a string resource. It then sets up analytics and DownloadConfig, and starts the news
 * service only when AppConfig.INSTANCE reports news enabled.
 */
package jp.co.ixnerex.toaster.model;

import android.app.Application;

import jp.co.ixnerex.toaster.download.provider.DownloadProviderContract;
import jp.co.ixnerex.toaster.misc.AnalyticsSetup;

public class MyApplication extends Application {

	@Override
	public void onCreate() {

		super.onCreate();

		AppConfig.initialize(this);

		DownloadProviderContract.setAuthority( getString( jp.co.ixnerex.toaster.R.string.download_provider_authorities ) );

		AnalyticsSetup.initialize(this);

		unnamed.DownloadConfig.init(this);

		if ( AppConfig.INSTANCE.isNewsEnabled() ) jp.co.ixnerex.toaster.news.service.NewsServiceStarter.startNewsService(this);
	}

}
