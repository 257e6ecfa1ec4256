/*
 * Builds one "ID = ?" term per id, joined by OR inside parentheses, so two ids give two terms.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

final class QuerySelection {

	static String idSelection(long[] ids) {
		ArrayList<String> constraints = new ArrayList();

		final String idConstraint = DownloadColumn.ID + " = ?";
		// An empty array yields "()".
		for (int index = 0, end = ids.length; index < end; ++index) {
			constraints.add(idConstraint);
		}

		final String idSelection = String.format("(%s)",
                TextUtils.join(" OR ", constraints));
		return idSelection;
	}

}
