/*
 * Static handlers that the player activity calls for its options menu. onPrepareOptionsMenu shows
 * exactly one of the lock and unlock items, depending on PlayerState, binds the scale items to the
 * player view and then defers to the activity. onOptionsItemSelected tries the lock item, the
 * unlock item and the scale items in turn, and hands any other item to activity.handleMenuItem.
 */
package jp.co.ixnerex.toaster.video;

import android.view.Menu;
import android.view.MenuItem;

import jp.co.ixnerex.toaster.R;
import unnamed.ajd;
import unnamed.ala;
import unnamed.alb;
import unnamed.alf;
import unnamed.Scalable;
import unnamed.ScaleMenu;

/**
 * The player menu: lock the screen to its current orientation, or let the sensor turn it again;
 * fit the video inside the view or fill it.
 */
public final class PlayerMenu
{
    public static boolean onPrepareOptionsMenu(VideoPlayerActivity activity, Menu menu)
    {
        boolean locked = activity.getPlayerState().isLocked();
        alb.a(menu.findItem(R.id.player_orientationLock)).f(new SetMenuItemVisibleFunction(!locked));
        alb.a(menu.findItem(R.id.player_orientationUnlock)).f(new SetMenuItemVisibleFunction(locked));
        // The player view must implement Scalable, as MyVideoView does; otherwise the cast throws
        // ClassCastException.
        ScaleMenu.bindMenu((Scalable) activity.getPlayerView(), menu);
        return activity.prepareMenu(menu);
    }

    public static boolean onOptionsItemSelected(VideoPlayerActivity activity, MenuItem item)
    {
        OrientationConstants constants = OrientationConstants.MODULE$;
        if (item.getItemId() == R.id.player_orientationLock)
        {
            ala current = OrientationResolver.resolveOrientation(activity);
            // When current.b() is true, nothing is locked and no toast is shown, but the item is
            // still reported as handled.
            if (!current.b())
            {
                activity.getPlayerState().lock(constants.requestedOrientation((ajd) current.c()));
                new ShowOrientationToastFunction(activity).apply(current.c());
            }
            return true;
        }
        if (item.getItemId() == R.id.player_orientationUnlock)
        {
            activity.getPlayerState().unlock();
            new ShowOrientationToastFunction(activity).apply(constants.Sensor());
            return true;
        }
        // isDefinedAt is checked before apply, so item ids the scale handler does not accept fall
        // through to the activity.
        alf scale = ScaleMenu.observeScale((Scalable) activity.getPlayerView());
        if (scale.isDefinedAt(item.getItemId()))
        {
            scale.apply(item.getItemId());
            return true;
        }
        return activity.handleMenuItem(item);
    }
}
