/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 lower-case hex digits.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;

/** File-name hash of a string (hex MD5). */
public final class Md5 {
    public static final Md5 MODULE$ = new Md5();

    public String hex(String text) {
        try {
            // BigInteger with signum 1 reads the digest as positive but drops leading zeros, and
            // %032x pads them back to 32 digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
