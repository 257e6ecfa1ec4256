/*
 * A factory that wraps a context and a file in a ContentDetailsSubject and returns it as a
 * DetailsSubject.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;

import java.io.File;

/** Makes the subject of the details screen. */
public final class DetailsSubjects {
    public static DetailsSubject create(Context context, File file) {
        return new ContentDetailsSubject(context, file);
    }
}
