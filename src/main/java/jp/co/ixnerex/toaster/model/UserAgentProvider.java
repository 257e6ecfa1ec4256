package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

import jp.co.ixnerex.toaster.R;

import unnamed.all;
import unnamed.bia;
import unnamed.ConfigLookup;
import unnamed.UserAgentBuilder;

public final class UserAgentProvider {

    private String userAgent;
    public volatile int initFlags;

    private final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }

    /**
     * Computed once per instance using double-checked locking on bit 0 of the volatile initFlags.
     * Later calls return the cached string.
     */
    public final String getUserAgent() {
        if( ( initFlags & 1 ) == 0 ) {
            synchronized( this ) {
                if( ( initFlags & 1 ) == 0 ) {
                    userAgent = ConfigLookup.find(context, "application_id").get();
                    initFlags |= 1;
                }
            }
        }
        return userAgent;
    }

    /**
     * ブラウザのユーザーエージェント用文字列を作成する。
     */
    public final String getUserAgentFor(String appId) {
        String agent;

        // When the traits resource string reads true, the result is the formatted agent
        // followed by " obsolete( Android Toaster ({UA}) )", where UA is the cached user agent.
        if( all.a( this.context.getString( R.string.traits_append_obsolete_user_agent_for_browser ) ).O() ) {
            agent = new bia().g(
                    "Android Toaster ({" ).g( getUserAgent() ).g(
                            "})" ).toString();
            // The first value of agent is used only as the argument inside the obsolete suffix.
            agent = new bia().g( formatUserAgent( appId, "" ) ).g(
                    all.a( " obsolete( %s )" ).a(
                            all.a( (Object) new Object[]{ agent } ) ) ).toString();
        }
        else {
            agent = formatUserAgent( appId, "" );
        }

        return agent;
    }

    /**
     * A new UserAgentBuilder is built on every call, but the underlying user agent string stays cached.
     */
    public final String formatUserAgent(String appId, String osName) {
        return new UserAgentBuilder( this.context, getUserAgent() )
                .buildUserAgent( appId, osName );
    }

    /**
     * If the app's own package is not found, the original NameNotFoundException is rethrown
     * without being declared.
     */
    public final String getAppVersion() {

        try {
            return this.context.getPackageManager()
                    .getPackageInfo( this.context.getPackageName(), 0 ).versionName;
        }
        catch( NameNotFoundException e) {
            throw UserAgentProvider.<RuntimeException>rethrow( e );
        }
    }

    // 検査例外をそのまま投げ直す。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

}
