/*
 * Maps one license line to a name and value pair through ContentDetailsBinder.splitLicense; bind()
 * applies it to each license line it parses.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.amf;
import unnamed.bml;

public final class LicenseLineParser extends bml implements amf {
    private final ContentDetailsBinder owner;
    
    public LicenseLineParser(final ContentDetailsBinder _owner) {
        if (_owner == null) {
            throw new NullPointerException();
        }
        owner = _owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        final String line = (String) o;
        return ContentDetailsBinder.splitLicense(line);
    }
}
