/*
 * Function object that converts a Date to its epoch-millisecond value; the Object overload casts
 * its argument and delegates to the typed apply.
 */
package jp.co.ixnerex.toaster.news.service;

import java.util.Date;

import unnamed.amf;
import unnamed.bml;

public final class DateToMillis extends bml implements amf {
    @Override
    public final Object apply(Object date) {
        return apply((Date) date);
    }

    protected final long apply(Date date) {
        return date.getTime();
    }

    public static final long serialVersionUID = 0L;
}
