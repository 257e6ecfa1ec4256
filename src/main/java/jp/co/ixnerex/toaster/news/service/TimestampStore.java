/*
 * Persists optional timestamps in SharedPreferences, one long per key under PrefKeys.keyOf(key). A
 * Date is stored as its epoch milliseconds, and an absent time is stored by removing the entry. On
 * load, a value of 0 means absent.
 */
package jp.co.ixnerex.toaster.news.service;

import android.content.SharedPreferences;

import java.util.Date;

import unnamed.ajd;
import unnamed.akx;
import unnamed.akz;
import unnamed.ala;
import unnamed.amg;

public final class TimestampStore {
    public TimestampStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private final SharedPreferences preferences;

    private void writeTime(ajd key, ala time) {
        SharedPreferences.Editor editor = preferences.edit();
        long value;
        if (akz.MODULE$.equals(time)) {
            value = 0L;
        } else if (time instanceof amg) {
            value = ((Date) ((amg) time).a).getTime();
        } else {
            throw new akx(time);
        }
        // A Date at epoch 0 also maps to 0, so it is removed here and loads back as akz.MODULE$.
        if (value == 0L) {
            editor.remove(PrefKeys.keyOf(key));
        } else {
            editor.putLong(PrefKeys.keyOf(key), value);
        }
        // commit writes synchronously before returning, so a later loadTime sees the new value.
        editor.commit();
    }

    public final ala loadTime(ajd key) {
        // A missing key defaults to 0, which reads as akz.MODULE$; this matches writeTime removing
        // the entry for an absent time.
        long value = preferences.getLong(PrefKeys.keyOf(key), 0L);
        return value == 0L ? akz.MODULE$ : new amg(new Date(value));
    }

    public final void saveTime(ajd key, ala time) {
        writeTime(key, time);
    }

    public final void saveNow(ajd key) {
        writeTime(key, new amg(new Date()));
    }
}
