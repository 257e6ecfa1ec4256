// Stand-in for the toolbox Bundle codec of a record
package unnamed;

import android.os.Bundle;

public final class ys {
    public abstract static class Field {
        public abstract void put(Bundle b, String key, Object value);
        public abstract Object get(Bundle b, String key);
    }

    public static String[] a() { return new String[] {"_1", "_2", "_3", "_4"}; }

    public static yx a(ajp apply, ajp unapply, String[] keys, Field c1, Field c2, Field c3, Field c4) {
        return new yx(apply, unapply, keys, new Field[] {c1, c2, c3, c4});
    }
}
