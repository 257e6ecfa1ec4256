/*
 * Declares an empty final class with no members of its own.
 */
package jp.co.ixnerex.toaster.download.provider;

public final class ProviderConstants {
}
