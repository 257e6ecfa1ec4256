/*
 * Static helpers for the portal page items. buildPortalItems loads the stored portals and reads
 * the resource ids in the portalPageItems typed array. It turns each id into an item with
 * PortalItemFactory, then hands the items, together with an ItemSelector over the portals, to e.
 * indexOfHeaviest feeds the items to a PortalStateUpdater that records an index, starting from -1.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import jp.co.ixnerex.toaster.R;

import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.aqf;
import unnamed.atp;
import unnamed.atq;
import unnamed.avl;
import unnamed.azb;
import unnamed.azc;
import unnamed.bat;
import unnamed.bne;
import unnamed.bnk;
import unnamed.ResourceIdAt;

/**
 * ポータル画面の項目を扱う。
 */
public final class PortalItems {

    public static PortalItems MODULE$;



    /**
     * {@code newScore}の重みが{@code oldScore}より大きいかを返す。
     */
    public static boolean hasHigherWeight( ScoredItem newScore, ScoredItem oldScore ) {
        return newScore.getWeight() > oldScore.getWeight();
    }

    /**
     * {@code selection}が空か、その値が{@link PortalMatcher}を満たすかを返す。
     */
    public static boolean matchesItem( ScoredItem target, ala selection ) {
        return alb.a( selection ).b( new PortalMatcher( target ) );
    }

    public static atp buildPortalItems( Context context ) {
        bat portals = PortalStoreFactory.create( context ).loadPortals();
        Resources resources = context.getResources();
        TypedArray array = resources.obtainTypedArray( R.array.portalPageItems );
        // Every id is read out of the typed array while it is still open. recycle comes after
        // this, because a recycled TypedArray must not be read again.
        avl source = (azb) all.a( 0 ).a( array.length() ).b( new ResourceIdAt( array ), azc.MODULE$.a() );

        array.recycle();

        return (atp) ( (atp) source.b( new PortalItemFactory( resources ), atq.MODULE$.c() ) ).e( new ItemSelector( portals ) );
    }

    public static int indexOfHeaviest( atp items ) {
        // Mutable holder starting at -1. That value is returned unless PortalStateUpdater changes
        // it.
        bne index = new bne( -1 );

        ( (aqf) items.a( atq.MODULE$.c() ) ).a( new PortalStateUpdater( index, new bnk( akz.MODULE$ ) ) );

        return index.a;
    }



    public PortalItems() {
        MODULE$ = this;
    }

    static {
        new PortalItems();
    }

}
