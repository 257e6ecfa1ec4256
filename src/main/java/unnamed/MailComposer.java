/*
 * Starts a mail compose screen on a mailto URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a mail composer on a mailto: URL. */
public final class MailComposer {
    private MailComposer() {
    }

    public static void compose(Context context, String mailtoUrl) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUrl));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app handles SENDTO, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
