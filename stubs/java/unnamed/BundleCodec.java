// Stand-in for the toolbox Bundle codec of a record
package unnamed;

import android.os.Bundle;

public interface BundleCodec {
    Bundle toBundle(Object value);
    ala compose(Bundle bundle);
}
