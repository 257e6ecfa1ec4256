/*
 * Adds one given DlStartClerkFragment to a fragment transaction under its factory's tag;
 * FragmentFactory passes it to the manager's runInTransaction when a new fragment is needed.
 */
package jp.co.ixnerex.toaster.download;

import android.support.v4.app.FragmentTransaction;

import unnamed.amf;
import unnamed.bml;

public final class FragmentAttacher extends bml implements amf {
	public static final long serialVersionUID = 0L;
	private final FragmentFactory factory;
	private final DlStartClerkFragment fragment;

	public FragmentAttacher(FragmentFactory factory, DlStartClerkFragment fragment) {

		this.factory = factory;
		this.fragment = fragment;

	}

	@Override
	public final Object apply(Object transaction) {

		// The argument must be a FragmentTransaction, or the cast throws.
		return ((FragmentTransaction) transaction).add(fragment, factory.fragmentTag);

	}

}
