/*
 * Creates a new DlStartClerkFragment, adds it under fragmentTag through FragmentAttacher and
 * returns it; DlStartClerkFragmentFinder supplies it as the fallback when lookup finds nothing.
 */
package jp.co.ixnerex.toaster.download;

import unnamed.FragmentManagerHolder;
import unnamed.amf;
import unnamed.bmg;

public final class FragmentFactory extends bmg implements amf {
	public static final long serialVersionUID = 0L;
	public final String fragmentTag;
	private final FragmentManagerHolder manager;

	public FragmentFactory(String fragmentTag, FragmentManagerHolder manager) {

		this.fragmentTag = fragmentTag;
		this.manager = manager;

	}

	@Override
	public final Object apply() {

		DlStartClerkFragment fragment = new DlStartClerkFragment();
		manager.runInTransaction(new FragmentAttacher(this, fragment));
		// Running pending transactions now puts the fragment in the manager before it is returned,
		// so a lookup right afterwards finds it by tag.
		manager.getManager().executePendingTransactions();
		return fragment;

	}

}
