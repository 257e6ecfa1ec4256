package unnamed;

import android.content.Context;

public final class DataSourceFactory {
	/**
	 * Returns a DataSource associated with the Context.
	 */
	public static DataSource create(Context context) {
		// Each call returns a new ContextDataSource for the given Context.
		return new ContextDataSource(context);
	}
}
