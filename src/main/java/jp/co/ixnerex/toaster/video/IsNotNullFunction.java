/*
 * A predicate function: apply casts its argument to amk and returns a boxed true exactly when it
 * is non-null, so a null argument gives false rather than an exception.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;

public final class IsNotNullFunction extends bml implements amf
{
    @Override
    public final Object apply(Object arg)
    {
        boolean isNotNull;
        {
            amk ops = (amk) arg;
            isNotNull = ops != null;
        }
        return isNotNull;
    }

    public static final long serialVersionUID = 0L;
}
