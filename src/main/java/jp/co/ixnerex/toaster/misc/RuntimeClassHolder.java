/*
 * The constructor takes a class, but the holder keeps no state.
 */
package jp.co.ixnerex.toaster.misc;

public class RuntimeClassHolder {
    public RuntimeClassHolder(Class runtimeClass) {
    }
}
