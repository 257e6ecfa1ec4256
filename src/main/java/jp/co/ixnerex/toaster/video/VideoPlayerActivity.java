/*
 * A video player activity that routes its lifecycle and menu callbacks through helpers:
 * PlayerState, StartStopTracking, OptionsMenuActivityOps and PlayerMenu. It reaches the
 * PlayerActivity behaviour through separate methods such as dispatchCreate, superOnStart and
 * dispatchSaveState. It keeps the current MediaController, an ala holder for the loaded Uri, a
 * PlayerState, and a weak reference to the prepared MediaPlayer that it shares with its lazily
 * created MyVideoView. prepareSecureSurface wraps the superclass version and applies the secure
 * window and surface preferences to the view that version returns.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.MediaController;

import java.lang.ref.WeakReference;

import jp.co.ixnerex.drm.android.video.PlayerView;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.video.widget.ApplicationContextProvider;
import jp.co.ixnerex.toaster.video.widget.AttachControllerFunction;
import jp.co.ixnerex.toaster.video.widget.CreateControllerFunction;
import jp.co.ixnerex.toaster.video.widget.PlayerHost;
import jp.co.ixnerex.toaster.video.widget.ShowControlsAgainFunction;
import jp.co.ixnerex.toaster.video.widget.IsShowingFilter;
import jp.co.ixnerex.toaster.video.widget.ShowControlsFunction;

import unnamed.ajj;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.OptionsMenuActivity;
import unnamed.OptionsMenuActivityOps;
import unnamed.StartStopTracked;
import unnamed.StartStopTracking;

public class VideoPlayerActivity extends PlayerActivity implements PlayerCallbacks, BasePlayerProvider, VideoPlayerHost, PlayerHost, OptionsMenuActivity, StartStopTracked
{
    /**
     * PlayerState receives this activity before construction has finished, so playerRef is still
     * unassigned at that point.
     */
    public VideoPlayerActivity()
    {
        setCurrentController(null);
        setHolder(akz.MODULE$);
        setPlayerState(new PlayerState(this));
        playerRef = new WeakPlayerRef(new WeakReference(null));
    }

    /**
     * Bit 0 marks that videoView exists. The field is volatile so the unlocked first check in
     * getVideoView sees the write made inside the lock.
     */
    private volatile int initFlags;
    /**
     * Shared with MyVideoView; it holds no player until onPrepared stores the MediaPlayer.
     */
    private final WeakPlayerRef playerRef;
    private PlayerState playerState;
    /**
     * akz.MODULE$ until loadVideo stores alb.a(uri), and set back to akz.MODULE$ in onPause.
     */
    private ala holder;
    /**
     * The controller last set through setCurrentController; it is null after construction and
     * after every clearMediaController.
     */
    private MediaController mediaController;
    private MyVideoView videoView;

    // Lazily creates the video view once, guarded by double-checked locking
    private MyVideoView getVideoView()
    {
        if ((initFlags & 0x00000001) == 0)
        {
            synchronized (this)
            {
                // The second check inside the lock keeps two threads that both saw the bit clear
                // from creating two views.
                if ((initFlags & 0x00000001) == 0)
                {
                    videoView = new MyVideoView(this, playerRef);
                    // The bit is set only after videoView is assigned, so a thread that sees the
                    // bit through the volatile field also sees the view.
                    initFlags = initFlags | 0x00000001;
                }
            }
        }
        return videoView;
    }

    @Override
    public final void superOnStart()
    {
        super.onStart();
    }

    @Override
    public final void runWithMediaController(ajj func)
    {
        // Order matters: the stored controller is cleared, the action runs, and then a freshly
        // built controller is installed on the player view. Each call therefore replaces the
        // controller rather than reusing it.
        clearMediaController();
        func.apply$mcV$sp();
        getPlayerView().setMediaController(createMediaController());
    }

    @Override
    public final void setHolder(ala holder)
    {
        this.holder = holder;
    }

    @Override
    public final void dispatchPrepared(MediaPlayer mp)
    {
        super.onPrepared(mp);
    }

    @Override
    public final void loadVideo(Uri uri)
    {
        // The holder changes before the superclass starts loading, so getHolder already reports
        // the new Uri while the load runs.
        setHolder(alb.a(uri));
        setVideoSource(uri);
    }

    @Override
    public final void dispatchCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setCurrentController(MediaController controller)
    {
        mediaController = controller;
    }

    @Override
    public final void setPlayerState(PlayerState state)
    {
        playerState = state;
    }

    @Override
    public final boolean prepareMenu(Menu menu)
    {
        // Calls the superclass directly, because this class's onPrepareOptionsMenu is routed
        // through OptionsMenuActivityOps; dispatchOptionsItem does the same for item selection.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean dispatchOptionsItem(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setVideoSource(Uri uri)
    {
        // Goes straight to PlayerActivity.loadVideo, skipping this class's loadVideo and leaving
        // the holder unchanged.
        super.loadVideo(uri);
    }

    @Override
    public final void initPlayer(Bundle savedInstanceState)
    {
        dispatchCreate(savedInstanceState);
        // Runs after the superclass onCreate, then gives the ActionBar lookup from
        // OrientationSupport an EnableHomeAsUpFunction through f.
        OrientationSupport.actionBarOf(this).f(new EnableHomeAsUpFunction(this));
    }

    @Override
    public final boolean prepareOptionsMenu(Menu menu)
    {
        return PlayerMenu.onPrepareOptionsMenu(this, menu);
    }

    @Override
    public final boolean handleMenuItem(MenuItem item)
    {
        boolean handled;
        {
            // The home item closes the player instead of reaching the superclass; for example,
            // tapping the up arrow calls finish() and returns true.
            if (item.getItemId() == android.R.id.home)
            {
                finish();
                handled = true;
            } else
            {
                handled = dispatchOptionsItem(item);
            }
        }
        return handled;
    }

    @Override
    public final void dispatchRestoreState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final boolean optionsItemSelected(MenuItem item)
    {
        return PlayerMenu.onOptionsItemSelected(this, item);
    }

    @Override
    public final void dispatchSaveState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final MediaController createMediaController()
    {
        // The outcome of chaining CreateControllerFunction and AttachControllerFunction on
        // getAppHolder() is cast to MediaController, and any other type throws ClassCastException.
        return (MediaController) getAppHolder().a(new CreateControllerFunction(this)).a(new AttachControllerFunction(this));
    }

    @Override
    public final PlayerView getPlayerView()
    {
        return getVideoView();
    }

    @Override
    public final PlayerView prepareSecureSurface()
    {
        // The superclass view is obtained first, then the window flag and surface setting are
        // applied. A new SecureWindowController per call means the preferences are read again each
        // time.
        PlayerView basePlayer = getBasePlayer();
        SecureWindowController controller = new SecureWindowController(this);
        controller.applySecureWindow(getWindow());
        controller.applySecureSurface(basePlayer.getView());
        return basePlayer;
    }

    @Override
    public final int incrementOrientationLock()
    {
        // The count lives in the private "VideoPlayer" preferences, so it persists across
        // launches; it starts from 0, so the first call returns 1.
        SharedPreferences prefs = getSharedPreferences("VideoPlayer", MODE_PRIVATE);
        int newCount = prefs.getInt("Orientation.lock.count", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Orientation.lock.count", newCount);
        // commit blocks until the write is done, before the new count is returned.
        editor.commit();
        return newCount;
    }

    @Override
    public final ala getHolder()
    {
        return holder;
    }

    @Override
    public final void dispatchPause()
    {
        super.onPause();
    }

    @Override
    public final boolean isHoneycombOrLater()
    {
        return OrientationSupport.isHoneycombOrLater();
    }

    @Override
    public final void dispatchResume()
    {
        super.onResume();
    }

    @Override
    public final ala getCurrentHolder()
    {
        return getHolder();
    }

    @Override
    public final PlayerState getPlayerState()
    {
        return playerState;
    }

    @Override
    public final ala getAppHolder()
    {
        // Wraps the ApplicationContextProvider value for the application context with alb.a;
        // createMediaController starts from this.
        return alb.a(ApplicationContextProvider.get(getApplicationContext()));
    }

    @Override
    public final void superOnStop()
    {
        super.onStop();
    }

    @Override
    public final MediaController getCurrentController()
    {
        return mediaController;
    }

    @Override
    public final PlayerView getBasePlayer()
    {
        // Calls the superclass prepareSecureSurface, not this class's override. Asking for the
        // base player therefore applies no secure settings and avoids the recursion the override
        // would cause, since the override calls getBasePlayer.
        return super.prepareSecureSurface();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // PlayerState reads the bundle before initPlayer runs. super.onCreate is reached only
        // through initPlayer's dispatchCreate, and Android throws SuperNotCalledException if that
        // call is dropped.
        getPlayerState().onCreate(savedInstanceState);
        initPlayer(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(int id)
    {
        // The superclass dialog for this id is wrapped with alb.a and combined with
        // CreateDialogFunction through a, and the outcome is cast back to Dialog.
        return (Dialog) alb.a(super.onCreateDialog(id)).a(new CreateDialogFunction(this, id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        // Returning true lets the inflated player menu be shown.
        inflater.inflate(R.menu.player, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return OptionsMenuActivityOps.onOptionsItemSelected(this, item);
    }

    @Override
    public void onPause()
    {
        // The holder is reset before the superclass pause, so getHolder and getCurrentHolder
        // report akz.MODULE$ until loadVideo runs again.
        setHolder(akz.MODULE$);
        dispatchPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return OptionsMenuActivityOps.onPrepareOptionsMenu(this, menu);
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        // The player is stored before the superclass sees it, so MyVideoView, which shares
        // playerRef, can reach it from then on.
        playerRef.set(new WeakReference(mp));
        dispatchPrepared(mp);
        // Controls are shown on prepare only on API 11+ and only when ShowControlsOnPrepare is
        // enabled.
        if (isHoneycombOrLater())
        {
            if (ShowControlsOnPrepare.isEnabled())
                showControls();
        }
        // Requests a new layout pass for the video view after every prepare, whether or not the
        // controls were shown.
        getVideoView().getView().requestLayout();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // The superclass restores first, then PlayerState reads the bundle; onSaveInstanceState
        // uses the opposite order and writes PlayerState before the superclass.
        dispatchRestoreState(savedInstanceState);
        getPlayerState().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        dispatchResume();
        ala holder = getMediaControllerHolder();
        // After the superclass resume, the current controller wrapped by getMediaControllerHolder
        // is chained through IsShowingFilter and ShowControlsAgainFunction.
        holder.d(new IsShowingFilter(this)).c(new ShowControlsAgainFunction(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        PlayerState playerState = getPlayerState();
        // SaveStateFunction is built with the current PlayerState and passed through f on the
        // wrapped outState before the superclass saves its own state.
        alb.a(outState).f(new SaveStateFunction(playerState));
        dispatchSaveState(outState);
    }

    @Override
    public void onStart()
    {
        // Start and stop are delegated to StartStopTracking. The superclass versions stay reachable
        // through superOnStart() and superOnStop().
        StartStopTracking.onStart(this);
    }

    @Override
    public void onStop()
    {
        StartStopTracking.onStop(this);
    }

    @Override
    public final MediaController getBaseMediaController()
    {
        // Builds the controller the superclass way, unlike createMediaController, which goes
        // through the application holder.
        return super.createMediaController();
    }

    @Override
    public final void showControls()
    {
        // Each call builds and installs a new controller through runWithMediaController.
        runWithMediaController(new ShowControlsFunction());
    }

    @Override
    public final ala getMediaControllerHolder()
    {
        // Wraps the current controller with alb.a, even when it is null after
        // clearMediaController.
        return alb.a(getCurrentController());
    }

    @Override
    public final void clearMediaController()
    {
        setCurrentController(null);
    }
}
