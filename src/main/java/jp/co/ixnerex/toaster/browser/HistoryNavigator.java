package jp.co.ixnerex.toaster.browser;

/** The owner that ForwardHistoryFilter logs under. */
public interface HistoryNavigator {
}
