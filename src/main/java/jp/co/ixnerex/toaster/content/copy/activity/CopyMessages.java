/*
 * Fills CopyProgressActivity's views. The request overload sets the heading from the activity's
 * labels and shows the source file name. The progress overload sets a 0 to 100 bar and a "done /
 * total" size line. title keeps the last name shown and is empty until the first request.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;
import unnamed.CopyRequest;
import unnamed.ProgressValues;

/** Writes the request and its progress into the copy screen. */
final class CopyMessages {
    private final CopyProgressActivity activity;
    private String title = "";

    CopyMessages(CopyProgressActivity activity) {
        this.activity = activity;
    }

    void update(CopyRequest request) {
        // Only the file name is kept, not its path: /sd/Movies/clip.mp4 gives "clip.mp4".
        title = request.source.file().getName();
        ((TextView) activity.findViewById(R.id.copy_title)).setText(activity.labels.title());
        ((TextView) activity.findViewById(R.id.copy_name)).setText(title);
    }

    void update(ProgressValues progress) {
        final ProgressBar bar = (ProgressBar) activity.findViewById(R.id.copy_progress);
        // A zero or negative total shows 0 instead of dividing by zero. Multiplying by 100 before
        // dividing keeps small ratios from truncating to 0: done 30 of total 120 gives 25.
        final int percent = progress.total <= 0 ? 0 : (int) (progress.done * 100 / progress.total);
        // Reset on every update so the bar always works on the percent scale.
        bar.setMax(100);
        bar.setProgress(percent);
        ((TextView) activity.findViewById(R.id.copy_size)).setText(
            Formatter.formatFileSize(activity, progress.done) + " / " + Formatter.formatFileSize(activity, progress.total));
    }

    String title() { return title; }
}
