/*
 * A VideoView tied to a WeakPlayerRef. While the referenced MediaPlayer is alive and reports a
 * positive video width and height, onMeasure keeps the video's aspect ratio and either fits inside
 * the offered space or covers it, depending on the ScaleType. Otherwise it measures like a plain
 * VideoView.
 */
package jp.co.ixnerex.toaster.video;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import jp.co.ixnerex.drm.android.video.PlayerView;
import unnamed.Scalable;
import unnamed.ScaleInside;
import unnamed.ScaleType;

/**
 * The player's VideoView. It measures itself from the prepared player's video size, the whole
 * video inside the view or the view filled, and shows a controller set once the player is prepared.
 */
public final class MyVideoView extends VideoView implements PlayerView, Scalable
{
    private final WeakPlayerRef player;
    private ScaleType scale = ScaleInside.MODULE$;

    public MyVideoView(VideoPlayerActivity activity, WeakPlayerRef player)
    {
        super(activity);
        this.player = player;
    }

    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public void setMediaController(MediaController controller)
    {
        super.setMediaController(controller);
        // Without a live player, the controller is only handed to the base class and is neither
        // wired to this view nor shown.
        if (controller != null && player.get() != null)
        {
            controller.setMediaPlayer(this);
            controller.setAnchorView((View) getParent());
            controller.show();
        }
    }

    @Override
    public ScaleType scaleType()
    {
        return scale;
    }

    @Override
    public void setScaleType(ScaleType scale)
    {
        this.scale = scale;
    }

    @Override
    public boolean isScaleToggleable()
    {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        MediaPlayer mp = player.get();
        if (mp == null || mp.getVideoWidth() <= 0 || mp.getVideoHeight() <= 0)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = getDefaultSize(mp.getVideoWidth(), widthMeasureSpec);
        int h = getDefaultSize(mp.getVideoHeight(), heightMeasureSpec);
        // Example: a 1920x1080 video offered w=1000, h=1000 gives 1920*1000 > 1000*1080. With
        // ScaleInside both sides are true, so h becomes 1000*1080/1920 = 562 and the video fits
        // inside. Any other scale sets w = 1000*1920/1080 = 1777 instead, which fills the height.
        if ((mp.getVideoWidth() * h > w * mp.getVideoHeight()) == (scale == ScaleInside.MODULE$))
            h = w * mp.getVideoHeight() / mp.getVideoWidth();
        else
            w = h * mp.getVideoWidth() / mp.getVideoHeight();
        setMeasuredDimension(w, h);
    }
}
