/*
 * Finds the retained DlStartClerkFragment in a fragment manager by its simple class name, and
 * otherwise falls back to a FragmentFactory that creates and adds a new one.
 */
package jp.co.ixnerex.toaster.download;

import android.support.v4.app.FragmentManager;

import unnamed.FragmentManagerHolder;
import unnamed.FragmentManagers;
import unnamed.FragmentSupport;
import unnamed.bll;
import unnamed.blm;

public final class DlStartClerkFragmentFinder {
	public static DlStartClerkFragmentFinder MODULE$ = null;

	private DlStartClerkFragmentFinder() {

		MODULE$ = this;

	}

	public static DlStartClerkFragment findOrCreate(FragmentManager fragmentManager) {

		// This name is both the lookup tag and the tag FragmentFactory adds a new fragment under,
		// so a later call finds the fragment added here.
		String fragmentTag = DlStartClerkFragment.class.getSimpleName();
		FragmentManagerHolder manager = FragmentManagers.wrap(fragmentManager);
		bll classTag = blm.a(DlStartClerkFragment.class);

		FragmentSupport.prepare();
		DlStartClerkFragment fragment = (DlStartClerkFragment) manager.findFragment(fragmentTag, classTag).a(new FragmentFactory(fragmentTag, manager));

		return fragment;

	}

	static {
		new DlStartClerkFragmentFinder();
	}

}
