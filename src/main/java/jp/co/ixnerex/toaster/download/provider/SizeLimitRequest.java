/*
 * Reads a size-limit question from an intent, with the row URI as data and the isWifiRequired
 * extra defaulting to false, and applies the user's choice by updating that row.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import unnamed.ValuesBuilder;

/** A size-limit question about one download row. */
final class SizeLimitRequest {
    private final Uri uri;
    private final boolean wifiRequired;

    SizeLimitRequest(Intent intent) {
        this.uri = intent.getData();
        this.wifiRequired = intent.getBooleanExtra("isWifiRequired", false);
    }

    final Uri getUri() {
        return uri;
    }

    final boolean isWifiRequired() {
        return wifiRequired;
    }

    final int update(ContentResolver resolver, ValuesBuilder values) {
        // Returns the number of rows updated. The URI already selects the row, so no selection is
        // passed.
        return resolver.update(uri, values.build(), null, null);
    }
}
