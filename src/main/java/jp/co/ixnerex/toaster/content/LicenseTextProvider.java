/*
 * Produces a content's licence rows. licenseLines returns atq.MODULE$.a(bag.MODULE$) whatever the
 * setting, so every content gets the same rows.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;

import unnamed.ContentSetting;
import unnamed.atp;
import unnamed.atq;
import unnamed.bag;

/** Licence rows ("name:value") of a content; the DRM stand-in gives no licence, so no rows. */
public final class LicenseTextProvider {
    public LicenseTextProvider(Context context) {
    }

    public atp licenseLines(ContentSetting setting) {
        return (atp) atq.MODULE$.a(bag.MODULE$);
    }
}
