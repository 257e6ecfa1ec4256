/*
 * Final class declared with no fields or methods.
 */
package jp.co.ixnerex.toaster.model;

public final class Placeholder {
}
