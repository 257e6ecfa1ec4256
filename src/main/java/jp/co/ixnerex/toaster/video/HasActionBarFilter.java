/*
 * Answers with a Boolean that depends only on the SDK level, through
 * OrientationSupport.isHoneycombOrLater; apply does not read the activity it receives.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.amf;
import unnamed.bml;

/**
 * True for an Activity that has an ActionBar (API 11 and later).
 */
public final class HasActionBarFilter extends bml implements amf
{
    @Override
    public final Object apply(Object activity)
    {
        return Boolean.valueOf(OrientationSupport.isHoneycombOrLater());
    }

    public static final long serialVersionUID = 0L;
}
