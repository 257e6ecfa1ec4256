package jp.co.ixnerex.toaster.video;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import jp.co.ixnerex.drm.android.video.PlayerView;

/**
 * The player's VideoView. It measures itself from the prepared player's video size.
 */
public final class MyVideoView extends VideoView implements PlayerView
{
    private final WeakPlayerRef player;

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
        if (mp.getVideoWidth() * h > w * mp.getVideoHeight())
            h = w * mp.getVideoHeight() / mp.getVideoWidth();
        else
            w = h * mp.getVideoWidth() / mp.getVideoHeight();
        setMeasuredDimension(w, h);
    }
}
