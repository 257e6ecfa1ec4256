/*
 * Builds a WHERE string and its argument list step by step. Each non-empty clause is wrapped in
 * parentheses and joined with AND, and its arguments are appended in order as strings.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentProviderのquery, update, deleteメソッドを呼び出すときに使用するセレクション文字列と
 * 引数を構築するシンプルクラスです。
 */
final class SelectionBuilder {

	/**
	 * テーブルの行をフィルタする文字列。
	 */
	private final StringBuilder selectionClause = new StringBuilder();

	/**
	 * テーブルの行をフィルタするために使用する引数 。
	 */
	private final List selectionArgs = new ArrayList();

	/**
	 * @return 構築したセレクション文字列を返します。
	 */
	public final String getSelection() {
		return selectionClause.toString();
	}

	/**
	 * セレクション句を追加します。
	 *
	 * @param clause 追加句
	 * @param selectionArgsToAppend 選択句の疑問符を置き換える引数
	 */
  
	public final void addClause(String clause, Object... selectionArgsToAppend) {
		// A null or empty clause is dropped together with its arguments, so the placeholders and
		// arguments stay aligned.
		if (!TextUtils.isEmpty(clause)) {
			if (selectionClause.length() != 0) {
				selectionClause.append(" AND ");
			}

			selectionClause.append("(").append(clause).append(")");
			
			if (selectionArgsToAppend != null) {
				for (Object arg : selectionArgsToAppend) {
					// Example: adding ("a = ?", "1") and then ("b = ?", 2) gives "(a = ?) AND (b =
					// ?)" with arguments ["1", "2"]. A null element would throw here.
					selectionArgs.add(arg.toString());
				}
			}
		}
	}
  
	/**
	 * @return 選択句で、置き換えることに使用する文字列引数
	 */
	public final String[] getSelectionArgs() {
		return (String[]) selectionArgs.toArray(new String[selectionArgs.size()]);
	}
}
