package jp.co.ixnerex.toaster.download.provider;

/** ColumnNames under the name ExtraColumns. */
final class ExtraColumns extends ColumnNames {
}
