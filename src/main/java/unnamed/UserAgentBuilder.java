/*
 * Builds a User-Agent string from an optional base agent, the app's package name and installed
 * version name, and the app and target fields joined by AgentComponentBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class UserAgentBuilder {
	
	private final Context context;
	private final String appId;
	
	public UserAgentBuilder(Context context, String appId) {
		this.context = context.getApplicationContext();
		this.appId = appId;
	}
	
	private String getVersionName(String packageName) {
		String versionName = null;
		try {
			PackageInfo pkginfo = this.context.getPackageManager()
					.getPackageInfo(packageName, 0);
			versionName = pkginfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		// Stays null when the package is not found, and String.format then writes the text null
		// into the agent string.
		return versionName;
	}
	
	public final String getUserAgent() {
		return buildUserAgent(null, "streaming");
	}
	
	public final String buildUserAgent(String baseUA, String target) {
		String prefix = "";
		if (!TextUtils.isEmpty(baseUA)) {
			// A space is appended only when missing, so the base agent is always separated from
			// the rest by a space.
			prefix = baseUA.endsWith(" ")?	baseUA :baseUA + " ";	
		}
		
		String packageName = this.context.getPackageName();
		String versionName = getVersionName(packageName);
		
		String components = new AgentComponentBuilder()
				.add("app", this.appId)
				.add("target",  target)
				.toString();
		
		return String.format("%sAndroidToaster/%s/%s (%s)", 
				prefix, packageName, versionName, components);
	}
	
}
