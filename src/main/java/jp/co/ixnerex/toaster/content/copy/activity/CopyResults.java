/*
 * Reads the CopyRequest back from CopyProgressActivity's result data, using the extras that
 * CopyRequestExtras writes.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.Intent;

import unnamed.CopyRequest;

/** Reads the request back from CopyProgressActivity's result data. */
public final class CopyResults {
    private final CopyRequest request;

    private CopyResults(CopyRequest request) {
        this.request = request;
    }

    public static CopyResults fromIntent(Intent data) {
        // CopyRequestExtras.fromIntent returns null when the state extra is missing, so data
        // without it throws NullPointerException here.
        return new CopyResults(CopyRequestExtras.fromIntent(data).request);
    }

    public CopyRequest request() { return request; }
}
