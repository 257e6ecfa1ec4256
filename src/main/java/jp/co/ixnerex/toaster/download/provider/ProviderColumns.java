package jp.co.ixnerex.toaster.download.provider;

/** ColumnNames under the name ProviderColumns. */
final class ProviderColumns extends ColumnNames {
}
