package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;

/** File-name hash of a string (hex MD5). */
public final class un {
    public static final un a = new un();

    public String a(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
