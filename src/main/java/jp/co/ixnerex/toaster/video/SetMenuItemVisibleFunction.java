/*
 * A function object that casts its argument to MenuItem, sets both its enabled and visible state
 * to the stored flag, and returns the item from that chain.
 */
package jp.co.ixnerex.toaster.video;

import android.view.MenuItem;

import unnamed.amf;
import unnamed.bml;

public final class SetMenuItemVisibleFunction extends bml implements amf
{
    public SetMenuItemVisibleFunction(boolean visible)
    {
        this.visible = visible;
    }

    private final boolean visible;

    @Override
    public final Object apply(Object item)
    {
        return ((MenuItem) item).setEnabled(visible).setVisible(visible);
    }

    public static final long serialVersionUID = 0L;
}
