/*
 * Each call returns a new DefaultHandler as the default DataHandler.
 */
package unnamed;

public final class FactoryHolder {
	
	public static DataHandler createDefault() {
		return new DefaultHandler();
	}
}
