// Stand-in for the toolbox codec of one Bundle field
package unnamed;

import android.os.Bundle;

public abstract class BundleFieldCodec {
    public abstract void put(Bundle b, String key, Object value);
    public abstract Object get(Bundle b, String key);
}
