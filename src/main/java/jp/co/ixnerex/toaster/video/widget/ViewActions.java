/*
 * Process-wide singleton, MODULE$, holding one mutable Bindings list that every caller shares,
 * plus the constant name of the controller's pause button field.
 */
package jp.co.ixnerex.toaster.video.widget;

import java.util.ArrayList;

/**
 * The side panels bound so far, and the controller button they mirror.
 */
public final class ViewActions
{
    public static final ViewActions MODULE$ = new ViewActions();
    /**
     * One list for the whole process; this class only ever adds to it.
     */
    private final Bindings bindings = new Bindings();

    private ViewActions()
    {
    }

    public Bindings bindings()
    {
        return bindings;
    }

    public String buttonFieldName()
    {
        return "mPauseButton";
    }

    /** The bindings in order; append(x) adds at the end. */
    public static final class Bindings extends ArrayList<ViewBinding>
    {
        /**
         * Returns the same list, so calls chain: bindings().append(a).append(b) leaves a first and
         * b second.
         */
        public Bindings append(ViewBinding b)
        {
            add(b);
            return this;
        }
    }
}
