/*
 * Singleton holding the two MenuChoice instances. MenuStates and NewChoiceFilter compare against
 * these exact objects by reference, so no other MenuChoice may stand in for them.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import unnamed.all;
import unnamed.atp;
import unnamed.atq;

/** The library's sort orders: by name, by date. */
public final class MenuChoices {
    public static final MenuChoices MODULE$ = new MenuChoices();

    final MenuChoice byName = new MenuChoice(R.id.library_sortName, false);
    final MenuChoice byDate = new MenuChoice(R.id.library_sortDate, true);

    public atp values() {
        // The two choices are handed to atq.MODULE$.a in the order byName, then byDate.
        return (atp) atq.MODULE$.a(all.a(new MenuChoice[] { byName, byDate }));
    }
}
