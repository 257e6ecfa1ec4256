/*
 * Turns a description string holding HTML into styled text through Html.fromHtml.
 */
package jp.co.ixnerex.toaster.content;

import android.text.Html;

import unnamed.amf;
import unnamed.bml;

public final class HtmlFormatter extends bml implements amf {
    @Override
    public final Object apply(final Object o) {
        return Html.fromHtml((String) o);
    }
}
