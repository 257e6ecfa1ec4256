/*
 * Builds the download User-Agent through UserAgentBuilder, seeded with the context and the app's
 * package name.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;

import unnamed.UserAgentBuilder;

/** The User-Agent of the downloader. */
final class UserAgents {
    static String create(Context context) {
        return new UserAgentBuilder(context, context.getPackageName()).buildUserAgent(null, "download");
    }
}
