/*
 * find resolves a string resource by name once, when the object is made. get then returns that
 * string or throws NoSuchElementException carrying the name.
 */
package unnamed;

import android.content.Context;

/** Looks up a configuration string (a string resource by name). */
public final class ConfigLookup {
	private final String name;
	private final String value;

	private ConfigLookup(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public static ConfigLookup find(Context context, String name) {
		// getIdentifier returns 0 when the app package has no string of that name; a null value
		// marks that case for get.
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return new ConfigLookup(name, id == 0 ? null : context.getString(id));
	}

	public String get() {
		if (this.value == null) throw new java.util.NoSuchElementException(this.name);
		return this.value;
	}
}
