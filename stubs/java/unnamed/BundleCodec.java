// Stand-in for the toolbox Bundle codec of a record
package unnamed;

import android.os.Bundle;

public interface BundleCodec {
    Bundle toBundle(Object value);
    /** the record read back from the Bundle, None if a field is missing */
    ala compose(Bundle bundle);
}
