/*
 * Chooses, once per process, a notification layout and its view ids. Certain device models,
 * matched by manufacturer and then by Build.MODEL or Build.PRODUCT, get a layout addressed through
 * framework android.R ids. Every other device gets the app's own layout. The choice and each
 * layout are built lazily with double-checked locking on the singleton, guarded by volatile bit
 * flags.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.os.Build;

import unnamed.ArrayWrappers;
import unnamed.CollectionFactory;
import unnamed.apc;
import unnamed.LookupSet;

public final class NotificationLayoutSelector {

    public final NotificationLayout getSelectedLayout() {
        if ((selectorState & 1) == 0) {
            synchronized (this) {
                if ((selectorState & 1) == 0) {
                    String manufacturer = Build.MANUFACTURER;
                    if (manufacturer != null && manufacturer.equals("NEC")) {
                        // NEC models whose notifications use the media layout
                        CollectionFactory factory = CollectionFactory.MODULE$;
                        ArrayWrappers wrappers = ArrayWrappers.MODULE$;
                        LookupSet models = (LookupSet) factory.apply(wrappers.wrap((Object[]) (new String[]{"N-06D", "101N", "IS11N", "NEI11", "N-01D"})));
                        CollectionFactory factory1 = CollectionFactory.MODULE$;
                        ArrayWrappers wrappers1 = ArrayWrappers.MODULE$;
                        // Both the model and the product strings are tested; the media layout is
                        // chosen if either one is in the set.
                        selectedLayout = ((apc) factory1.apply(wrappers1.wrap((Object[]) (new String[]{Build.MODEL, Build.PRODUCT})))).exists(new ApplyFunction(models)) ? createMediaLayout() : createStandardLayout();
                    } else {
                        selectedLayout = createStandardLayout();
                    }
                    // Set only after selectedLayout is assigned, so a thread that sees the bit
                    // through the volatile read also sees the layout.
                    selectorState |= 1;
                }
            }
        }
        return selectedLayout;
    }

    private final NotificationLayout createStandardLayout() {
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                // Rechecked inside the lock, so two threads that both saw the bit clear still
                // build the layout only once.
                if ((1 & initFlags) == 0) {
                    standardLayout = new NotificationLayout(jp.co.ixnerex.toaster.R.layout.downman_status_bar, new NotificationViewIds(jp.co.ixnerex.toaster.R.id.appIcon, jp.co.ixnerex.toaster.R.id.description, jp.co.ixnerex.toaster.R.id.progress_bar, jp.co.ixnerex.toaster.R.id.progress_percent, jp.co.ixnerex.toaster.R.id.progressFrame, jp.co.ixnerex.toaster.R.id.size_text, jp.co.ixnerex.toaster.R.id.statusText, jp.co.ixnerex.toaster.R.id.title));
                    initFlags |= 1;
                }
            }
        }
        return standardLayout;
    }

    private final NotificationLayout createMediaLayout() {
        if ((initFlags & 2) == 0) {
            synchronized (this) {
                if ((2 & initFlags) == 0) {
                    // Maps each view role to a framework id, position for position in the same
                    // constructor order as the standard layout.
                    mediaLayout = new NotificationLayout(jp.co.ixnerex.toaster.R.layout.downman_status_bar_medias, new NotificationViewIds(android.R.id.icon, android.R.id.summary, android.R.id.progress, android.R.id.secondaryProgress, android.R.id.widget_frame, android.R.id.text2, android.R.id.text1, android.R.id.title));
                    initFlags |= 2;
                }
            }
        }
        return mediaLayout;
    }

    private NotificationLayoutSelector() {
        // The instance created by the static initializer assigns itself here, which makes MODULE$
        // the single shared selector.
        MODULE$ = this;
    }

    // Bit 1 marks the selected layout as initialized
    public volatile int selectorState;
    private NotificationLayout selectedLayout;
    private NotificationLayout mediaLayout;
    private NotificationLayout standardLayout;
    // Bit 1 marks the standard layout, bit 2 the media layout as initialized
    private volatile int initFlags;
    public static NotificationLayoutSelector MODULE$ = null;

    static {
        new NotificationLayoutSelector();
    }
}
