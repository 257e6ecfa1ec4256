/*
 * Static helpers that drive a HomeController's lifecycle. loadHome runs the superclass create step
 * and, only on a fresh start with null state, calls the handler's public no-argument loadHomePage
 * through reflection. attach and detach pair the superclass resume and pause steps with
 * registering and unregistering the home handler. Looked-up methods are kept per handler class in
 * a softly referenced cache. Every Throwable, checked or not, is rethrown unchanged.
 */
package jp.co.ixnerex.toaster.model;

import android.os.Bundle;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.bnd;
import unnamed.bnh;
import unnamed.bnr;

public abstract class HomePageLoader {

    public static void loadHome(final HomeController controller, Bundle state) {
        try {
            controller.superOnCreate( state );

            if( state == null ) {
                HomeHandler handler = controller.homeHandler();

                // loadHomePage() をリフレクションで呼び出す。メソッドはクラスごとにキャッシュする。
                try {
                    Class type = handler.getClass();

                    // If the collector has cleared the soft reference, a new one wrapping a fresh
                    // bnd replaces it before the lookup.
                    if( methodCache.get() == null ) {
                        methodCache = new SoftReference<bnh>( new bnd() );
                    }

                    Method accessor = methodCache.get().a( type );

                    if( accessor == null ) {
                        accessor = bnr.a( type.getMethod( "loadHomePage", NO_ARGS ) );

                        // The result of adding the class and method is stored as the new cache.
                        methodCache = new SoftReference<bnh>( methodCache.get().a( type, accessor ) );
                    }

                    accessor.invoke( handler );
                }
                catch( InvocationTargetException e ) {
                    // Unwraps the reflective wrapper so that callers see the exception
                    // loadHomePage itself threw.
                    throw e.getCause();
                }
            }
        }
        catch( Throwable thrown ) {
            // rethrow always throws, so this throw is never reached. It only gives the catch block
            // an ending without a return.
            throw HomePageLoader.<RuntimeException>rethrow( thrown );
        }
    }



    private static Class[] NO_ARGS = {};

    private static volatile SoftReference<bnh> methodCache =  new SoftReference<bnh>( new bnd() );



    public static void attach(HomeController controller) {
        controller.superOnResume();
        controller.homeHandler().register();
    }

    public static void detach(HomeController controller) {
        controller.superOnPause();
        controller.homeHandler().unregister();
    }

    public static void setDefaultHomeHandler( HomeController controller ) {
        controller.setHomeHandler( new DefaultHomeHandler( controller ) );
    }

    // 検査例外をそのまま投げ直す。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

}
