/*
 * Defers building a browser fragment's view. It holds the fragment, inflater, container and saved
 * state, and when apply() is called it hands them to BrowserViews.create and returns the result.
 * Only the fragment is checked for null; a null container or saved state is passed through
 * unchanged.
 */
package jp.co.ixnerex.toaster.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.BrowserViews;
import unnamed.amf;
import unnamed.bmg;

public final class ViewCreator extends bmg implements amf {
    public static final long serialVersionUID = 0;
    private final ViewGroup container;
    private final BrowserFragment fragment;
    private final LayoutInflater inflater;
    private final Bundle savedInstanceState;

    public ViewCreator(BrowserFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super();
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final Object apply() {
        return BrowserViews.create(this.fragment, this.inflater, this.container, this.savedInstanceState);
    }
}
