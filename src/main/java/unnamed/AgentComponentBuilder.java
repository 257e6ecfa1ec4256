/*
 * Appends key=value pairs to one StringBuilder, and toString returns everything built so far.
 */
package unnamed;

/** Builds the "key=value, ..." part of a user agent. */
public final class AgentComponentBuilder {
	private final StringBuilder b = new StringBuilder();

	public AgentComponentBuilder add(String key, String value) {
		// The separator goes only before the second and later pairs: add("a","1").add("b","2")
		// gives a=1, b=2.
		if (this.b.length() > 0) this.b.append(", ");
		this.b.append(key).append('=').append(value);
		return this;
	}

	@Override
	public String toString() {
		return this.b.toString();
	}
}
