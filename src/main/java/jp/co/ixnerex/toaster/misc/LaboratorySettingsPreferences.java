/*
 * Shared instance that builds the explicit intent for opening LaboratorySettingsActivity from a
 * given context.
 */
package jp.co.ixnerex.toaster.misc;

import android.content.Context;
import android.content.Intent;

public final class LaboratorySettingsPreferences {
    public static final LaboratorySettingsPreferences MODULE$ = new LaboratorySettingsPreferences();

    public Intent intentFor(Context context) {
        return new Intent(context, LaboratorySettingsActivity.class);
    }
}
