/*
 * Static entry point that passes logger, label and block unchanged to SeekBarHelper.measure and
 * returns its result.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.ajj;
import unnamed.ajp;

/**
 * The timing of SeekBarHelper.measure.
 */
public final class Stopwatch
{
    public static Object measure(ajp logger, String label, ajj block)
    {
        return SeekBarHelper.measure(logger, label, block);
    }
}
