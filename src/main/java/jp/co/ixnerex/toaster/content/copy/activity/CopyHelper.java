/*
 * Declares a final class that has no members or behaviour.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

public final class CopyHelper {
}
