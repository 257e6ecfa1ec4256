/*
 * A new SimpleDateFormat per call avoids sharing that non-thread-safe class; Z writes the default
 * zone's offset as +hhmm.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch millis as an ISO-8601 local time for logs and toString.
 */
public final class TimestampFormat {
    public static final TimestampFormat MODULE$ = new TimestampFormat();

    public String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(time));
    }
}
