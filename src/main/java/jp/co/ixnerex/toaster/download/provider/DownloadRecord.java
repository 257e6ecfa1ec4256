/*
 * Holds an in-memory copy of one row of the loads table and decides what to do with it. The
 * service builds it from a cursor, refreshes it through reload, and uses getRetryDelay and
 * isReadyToStart to choose whether it is a candidate to run. startIfReady writes RUNNING through
 * the content resolver and starts a DownloadWorker; clearRunning resets the running flag
 * afterwards. Every write goes through applyUpdate, which stamps lastAttemptTime. isReadyToStart
 * compares that stamp with loadedAt, so a record changed since its last load waits for the next
 * reload before it can start. lastAttemptTime is only touched through synchronized accessors.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

import unnamed.Actions;
import unnamed.Columns;
import unnamed.ValuesBuilder;
import unnamed.CursorReader;
import unnamed.DownloadPolicy;
import unnamed.DownloadStatus;
import unnamed.Extras;
import unnamed.NetworkType;
import unnamed.PausedReason;
import unnamed.Visibility;

class DownloadRecord {
	/**
	 * 接続に失敗した回数
	 */
	private int failedConnections;

	/**
	 * 再試行までの待ち時間（ミリ秒）。0 以下なら失敗回数から算出する
	 */
	private int retryAfter;
	private String uri;
	private Visibility visibility;
	private DownloadStatus status;
	/**
	 * Raw reason code, read as a PausedReason by getRetryDelay only while the status is PAUSED.
	 */
	private int reason;
	private String description;
	private String title;
	private String savedPath;
	private long id;
	private String localUri;
	private long totalSize;
	private long bytesSoFar;
	/**
	 * Base time for retry waits: the delay is counted from this value, not from the moment
	 * getRetryDelay is called.
	 */
	private long lastModified;
	private long createdAt;
	/**
	 * 完了を通知するアプリケーションのパッケージ名
	 */
	private String notificationPackage;
  
	/**
	 * {@link DownloadControl} の値
	 */
	private int control;
	private boolean deleted;
	private String etag;
	private int allowedNetworks;
	private int bypassSizeLimit;
	private long weight;
	/**
	 * Integer form of status. A value of 0 means the row had no status, and initStatus turns that
	 * into PENDING. updateStatus compares against it so that an unchanged status is never written
	 * again.
	 */
	private int statusValue;
	/**
	 * このダウンロードを実行するスレッドを開始したかどうか
	 */
	private boolean running;
	private final DownloadPolicy policy;
	private final DownloadScheduler scheduler;
	private final Context context;
    /**
     * Time of the latest loadFromCursor, used by isReadyToStart as the cut-off for writes made
     * after loading.
     */
    private long loadedAt;

	/**
	 * 最後にレコードを更新した時刻。
	 * nullは、まだ一度も更新していないことを意味します。
	 */
	private Long lastAttemptTime;

	/**
	 * このダウンロードの現在の状態を保持するインスタンスを作ります。
	 *
	 * @param service コンテキスト
	 * @param cursor ContentProviderから取得したデータの読み込み
	 */
	DownloadRecord(Context service, DownloadPolicy policy, DownloadScheduler scheduler, Cursor cursor) {
		this.context = service;
		this.policy = policy;
		this.scheduler = scheduler;
		// Loading must come first, because initStatus tests the statusValue that loadFromCursor
		// sets.
		loadFromCursor(cursor);
		initStatus();
	}
  
	/** 'status'が設定されていなければ、'pending'にします。*/
	private void initStatus() {
		if (statusValue == 0) {
			// This goes through applyUpdate, so it also stamps lastAttemptTime after loadedAt. The
			// record is then not ready to start until the next reload.
			updateStatus(DownloadStatus.PENDING);
		}
	}

	/**
	 * 最後にレコードを更新した時刻を取得します。
	 * nullはまだ一度も更新していないことを意味します。
	 */
	private synchronized Long getLastAttemptTime() {
		return lastAttemptTime == null ? null : lastAttemptTime;
	}

	/**
	 * @return 有効なネットワークの種別。接続がない場合は null
	 */
	private Integer getActiveNetworkType() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return null;
		} else {
			NetworkInfo activeInfo = connectivity.getActiveNetworkInfo();
			return activeInfo == null ? null : activeInfo.getType();
		}
	}

	/** 実行の準備ができているかどうかを返す */
	private boolean isReadyToStart() {
		// Only an exact delay of 0 counts. Both -1 (never try) and a positive wait make the record
		// not ready.
		if (0 == getRetryDelay()) {
			Long lastAttempt = getLastAttemptTime();
			/* 読み込み以降にまだ更新していなければ実行できる */
			return lastAttempt == null || lastAttempt < loadedAt;
		} else {
			return false;
		}
	}

	/** 最後にレコードを更新した時刻を記録します */
	private synchronized void setLastAttemptTime(long lastAttempt) {
		lastAttemptTime = lastAttempt;
	}

	private void updateStatus(DownloadStatus newStatus) {
		// Skipping an unchanged status avoids a provider write and avoids stamping
		// lastAttemptTime, which would block isReadyToStart until the next reload.
		if (statusValue != newStatus.getValue()) {
			statusValue = newStatus.getValue();
			status = newStatus;
			ValuesBuilder values = new ValuesBuilder().put(Columns.STATUS, Integer.valueOf(status.getValue()));
			applyUpdate(values);
		}
	}
  
	/**
	 * カーソルから内部フィールドを更新します。
	 */
	private void loadFromCursor(Cursor cursor) {
		// Stamped before any column is read, so any write made after this load finishes has a
		// later time than loadedAt.
		loadedAt = System.currentTimeMillis();
		CursorReader reader = new CursorReader(cursor);
		id = reader.getLong(Columns.ID);
		uri = reader.getString(Columns.URI);
		localUri = reader.getString(Columns.LOCAL_URI);
		savedPath = reader.getString(ExtraColumns.SAVED_PATH);
		title = reader.getString(Columns.TITLE);
		description = reader.getString(Columns.DESCRIPTION);
		notificationPackage = reader.getString(ExtraColumns.NOTIFICATION_PACKAGE);
		weight = reader.getLong(ExtraColumns.WEIGHT);
		control = reader.getInt(ExtraColumns.CONTROL);
		deleted = reader.getInt(ExtraColumns.DELETED) != 0;
		failedConnections = reader.getInt(ExtraColumns.FAILED_CONNECTIONS);
		// Only the low 28 bits of the stored value are used as the retry wait; the top four bits
		// are cleared.
		retryAfter = reader.getInt(ExtraColumns.RETRY_AFTER_X_REDIRECT_COUNT) & 0x0fffffff;
		lastModified = reader.getLong(Columns.LAST_MODIFIED_TIMESTAMP);
		createdAt = reader.getLong(ExtraColumns.CREATED_AT);
		totalSize = reader.getLong(Columns.TOTAL_SIZE_BYTES);
		bytesSoFar = reader.getLong(Columns.BYTES_DOWNLOADED_SO_FAR);
		etag = reader.getString(ExtraColumns.ETAG);
		allowedNetworks = reader.getInt(ExtraColumns.NETWORK);
		bypassSizeLimit = reader.getInt(ExtraColumns.BYPASS_RECOMMENDED_SIZE_LIMIT);
		reason = reader.getInt(Columns.REASON);
		statusValue = reader.getInt(Columns.STATUS);
		status = DownloadStatus.fromValue(statusValue);
		visibility = Visibility.fromValue(reader.getInt(ExtraColumns.VISIBILITY));
	}

	/**
	 * 削除マークが付いていれば、実行中でない場合にファイルとレコードを削除します。
	 *
	 * @return 削除マークが付いていれば true
	 */
	public final boolean removeIfDeleted() {
		boolean needsToBeDeleted = true;

		if (!deleted) {
			needsToBeDeleted = false;
		} else if (!running) {
			// A successful download keeps its file, and only the database row goes. File errors
			// are ignored so that the row is still removed.
			if (status != DownloadStatus.SUCCESSFUL && savedPath != null) {
				try {
					File downloadedFile = new File(savedPath);
					downloadedFile.delete();
				} catch (Exception e) {
					// ignore
				}
			}
			// The row is only removed when not running. While the worker is running the result is
			// still true, and removal is retried on a later sync.
			context.getContentResolver().delete(getContentUri(), null, null);
		}

		return needsToBeDeleted;
	}

	/**
	 * 現在実行中ならば、ダウンロードのステータスをキャンセルに更新します。
	 */
	final void cancelIfRunning() {
		if (status == DownloadStatus.RUNNING) {
			// Only the in-memory field changes; nothing is written to the provider here.
			status = DownloadStatus.CANCELLED;
		}
	}

	/**
	 * ダウンロードが一時停止していて、再開する準備が出来ている場合は、待機中に戻します。
	 */
	final void resumeIfPaused() {
		if (status == DownloadStatus.PAUSED && isReadyToStart()) {
			updateStatus(DownloadStatus.PENDING);
		}
	}

	/**
	 * 開始する準備が出来ているなら、スレッドを作成してダウンロードを開始します。
	 */
	final boolean startIfReady() {
		if (!isReadyToStart()) {
			return false;
		}

		// The status is written before running is set, because isReadyToStart relies on
		// getRetryDelay, which returns -1 once running is true.
		updateStatus(DownloadStatus.RUNNING);

		running = true;
		DownloadWorker thread = new DownloadWorker(this);
		thread.start();
		return true;
	}

	/**
	 * ネットワークが使えるかどうかをチェックします。
	 *
	 * @return 利用可能なネットワーク接続があるなら true
	 */
	public final boolean hasNetwork() {
		return getActiveNetworkType() != null;
	}

	/**
	 * このダウンロードを実行するまでの遅延を返します。
	 * @return 有効な遅延がある場合は正、すぐに試行しなければならない場合は0、試行しない場合は-1。
	 */
	final long getRetryDelay() {
		// The checks run in order, and any one of them returning -1 takes the record out of
		// scheduling; only unfinished PENDING, RUNNING or PAUSED records reach the switch.
		if (running) {
			/* ダウンロードは既に実行中 */
			return -1;
		}

		if (deleted) {
			/* ダウンロードに削除マークがあるので、残された作業をする必要はなし */
			return -1;
		}

		if (isAppControlled()) {
			/* ダウンロードはアプリケーションから制御されている */
			return -1;
		}

		if (status.isFinished()) {
			/* ダウンロードは既に終了している */
			return -1;
		}

		switch (status) {
		case PENDING:
			return 0;

		case RUNNING:
			return 0;

		case PAUSED: {
			PausedReason reasonEnum = PausedReason.fromValue(reason);
			assert reasonEnum != null;
			if (reasonEnum == null) {
				return -1;
			}

			switch (reasonEnum) {
			case WAITING_TO_RETRY: {
				long delay = 0;
				// With no failures the retry is immediate. Otherwise, for failedConnections 3 the
				// wait is round(1.41421356^2 × 15) = 30 s, for 1 it is 15 s, and from about 10
				// failures it is capped at 300 s. For example, with lastModified 10 s ago and a 30
				// s wait, the delay is 20000 ms.
				if (failedConnections == 0) {
					delay = 0;
				} else {
					long base = System.currentTimeMillis();
					if (retryAfter > 0) {
						delay = -base + lastModified + retryAfter;
					} else {
						/* 失敗回数に応じて15秒から300秒の間で待ち時間を延ばす */
						delay = -base + lastModified + Math.max(
								Math.min(Math.round(Math.pow(1.41421356, failedConnections - 1) * 15.0), 300L),
								15L) * 1000L;
					}
				}
				// A wait that has already passed gives a negative value, which is clamped to 0 so
				// the record becomes startable at once.
				return Math.max(0, delay);
			}

			case QUEUED_FOR_WIFI:
			case WAITING_FOR_NETWORK:
				// Network waits carry no time. The record is either runnable now (0) or left out
				// until the network state changes (-1).
				return getDisallowReason() == NetworkState.OK ? 0 : -1;

			case BY_APP:
				return 0;

			case UNKNOWN:
				return -1;

			default:
				assert false;
				return -1;
			}
		}

		default:
			assert false;
			return -1;
		}
	}

	/** このダウンロードに完了の通知が必要かを返す */
	final boolean shouldNotifyCompleted() {
		// Finished records want a notification only when their visibility is
		// VISIBLE_NOTIFY_COMPLETED.
		return status.isFinished() && (visibility == Visibility.VISIBLE_NOTIFY_COMPLETED);
	}

	/**
	 * 現在の接続の種類でこのダウンロードが許可されているかどうかをチェックする。
	 * @return 許可されていれば OK、そうでなければ拒否の理由
	 */
	public final NetworkState getDisallowReason() {
		Integer type = getActiveNetworkType();
		if (type == null) {
			return NetworkState.NO_CONNECTION;
		}

		NetworkType connectionTypeEnum = null;
		// Connection types other than mobile, Wi-Fi and WiMAX leave the enum null and skip the
		// permission check below.
		switch (type) {
		case ConnectivityManager.TYPE_MOBILE:
			connectionTypeEnum = NetworkType.MOBILE;
			break;

		case ConnectivityManager.TYPE_WIFI:
			connectionTypeEnum = NetworkType.WIFI;
			break;

		case ConnectivityManager.TYPE_WIMAX:
			connectionTypeEnum = NetworkType.WIMAX;
			break;
		}

		if (connectionTypeEnum != null) {
			int typeFlag = connectionTypeEnum.getFlag();
			// Start from the networks stored in the row, then widen the set with whatever the
			// policy allows. WiMAX is added in every case.
			int allowedFlags = allowedNetworks;

			if (policy.allowsMobile()) {
				allowedFlags |= NetworkType.MOBILE.getFlag();
			}

			if (policy.allowsWifi()) {
				allowedFlags |= NetworkType.WIFI.getFlag();
			}

			allowedFlags |= NetworkType.WIMAX.getFlag();

			boolean allowed = (allowedFlags & typeFlag) != 0;
			if (!allowed) {
				return NetworkState.TYPE_DISALLOWED_BY_REQUESTOR;
			}
		}

		// From here on, every path returns OK.
		if (totalSize <= 0) {
			// サイズが不明なら制限しない
			return NetworkState.OK;
		}

		if (type.intValue() == ConnectivityManager.TYPE_WIFI) {
			return NetworkState.OK;
		}

		return NetworkState.OK;
	}

	final int applyUpdate(ValuesBuilder values) {
      
		ContentValues content = values.build();
		ContentResolver resolver = context.getContentResolver();
		// Targets only this record's row through its item URI and returns the number of rows
		// changed.
		int count = resolver.update(getContentUri(), content, null, null);

		// Stamped even when count is 0, so any attempted write makes isReadyToStart false until
		// the next reload.
		setLastAttemptTime(System.currentTimeMillis());

		return count;
	}
  
	final Context getContext() {
		return context;
	}

	/**
	 * カーソルから再読み込みし、新たに完了していれば完了を通知します。
	 */
	final void reload(Cursor cursor) {
		// The previous values are kept so that, after reloading, the code can tell whether the
		// download has just finished.
		Visibility prevVisibility = visibility;
		DownloadStatus prevStatus = status;

		loadFromCursor(cursor);

		initStatus();

		if (status.isFinished()) {
			Visibility visibility = Visibility.VISIBLE_NOTIFY_COMPLETED;
			// Announces when the status moved from unfinished to finished, or when a finished
			// record's visibility changed away from VISIBLE_NOTIFY_COMPLETED. The local visibility
			// shadows the field here.
			if (!prevStatus.isFinished() || (prevVisibility == visibility && visibility != this.visibility)) {
				DownloadCompletion.announce(context, id);
			}
		}
	}

	final void startSizeLimitPrompt(NetworkState state) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// FLAG_ACTIVITY_NEW_TASK is required because this context is not necessarily an Activity.
		// The item URI tells SizeLimitActivity which row to read.
		intent.setData(getContentUri())
				.setClassName(context, SizeLimitActivity.class.getName())
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("isWifiRequired", state.isWifiRequired());
		context.startActivity(intent);
	}

	final DownloadPolicy getPolicy() {
		return policy;
	}
  
	final long getId() {
		return id;
	}

	final String getUri() {
		return uri;
	}
  
	final String getLocalUri() {
		return localUri;
	}
  
	final String getSavedPath() {
		return savedPath;
	}

	final Uri getContentUri() {
		// Item URI for this row, for example CONTENT_URI/42 for id 42.
		return ContentUris.withAppendedId(LoadsTable.CONTENT_URI, id);
	}
  
	final String getDescription() {
		return description;
	}
  
	final String getTitle() {
		return title;
	}
	final long getWeight() {
		return weight;
	}
   
	final boolean isAppControlled() {
		// Runs only when control equals CONTROL_RUN. Every other value counts as app-controlled.
		return control != DownloadControl.CONTROL_RUN;
	}
  
	final boolean needsSync() {
		// True when the scheduler does not hold this id, or when the policy blocks downloads.
		return !scheduler.isScheduled(id) || policy.isBlocked();
	}
  
	final boolean isDeleted() {
		return deleted;
	}
  
	final int getFailedConnections() {
		return failedConnections;
	}
 
	final long getBytesSoFar() {
		return bytesSoFar;
	}

	final long getTotalSize() {
		return totalSize;
	}
  
		final String getEtag() {
		return etag;
	}

	final long getLastModified() {
		return lastModified;
	}

	final long getCreatedAt() {
		return createdAt;
	}
  
	final Visibility getVisibility() {
		return visibility;
	}

	final DownloadStatus getStatus() {
		return status;
	}
  
	final int getReason() {
		return reason;
	}

	final boolean isRunning() {
		return running;
	}
  
	final void clearRunning() {
		running = false;
	}

	final void sendCompleteBroadcast() {
		if (notificationPackage != null) {
          Intent intent = new Intent(Actions.DOWNLOAD_COMPLETE.toString());
          // The broadcast is limited to the stored package and carries this record's id.
          intent.setPackage(notificationPackage)
              .putExtra(Extras.DOWNLOAD_ID.toString(), id);
          context.sendBroadcast(intent);
		}
	}

	final boolean isVisible() {
		// Deleted records and HIDDEN ones are both treated as not visible.
		return !deleted && visibility != Visibility.HIDDEN;
	}
}
