/*
 * The service keeps a map of DownloadRecord objects in step with the provider. Content or
 * preference changes, and every start command, call requestSync, which starts at most one
 * SyncThread. Each pass, updateFromProvider reloads all rows, cancels records that vanished, sorts
 * and schedules the candidates, refreshes notifications and removes deleted rows. finishSync,
 * synchronized with requestSync, either asks for another pass, or sets a wakeup alarm for the
 * nearest retry and stops the service when no work is left.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.IBinder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.Columns;
import unnamed.DownloadPolicy;
import unnamed.DownloadSettings;
import unnamed.DownloadStatus;
import unnamed.StringArrays;

/**
 * Download Managerのメインサービス。
 * ContentProviderのデータベースを監視し、個々のダウンロードするスレッドの開始と停止、
 * 通知の更新を行う。
 */
public class DownloadingService extends Service {

	private final DownloadObserver observer = new DownloadObserver(this);
	final DownloadScheduler scheduler = new DownloadScheduler();
	DownloadPolicy policy;
	/** 個々のダウンロードの現在のステータス */
	Map activeDownloads = new HashMap();
	DownloadNotifier notifier;

	/** コンテントプロバイダのレコードリストと同期し、各インスタンスの状態を集計する */
	private Map syncDownloads(SyncState state) {
		// Stays null when the query returns no cursor. The caller then skips the whole update and
		// keeps the old map.
		Map freshDownloads = null;
		ContentResolver contentResolver = getContentResolver();
		Cursor c = contentResolver.query(LoadsTable.CONTENT_URI, null, null, null, null);
		if (c != null) {
			freshDownloads = new HashMap();
			try {
				int idColumn = c.getColumnIndexOrThrow(Columns.ID.toString());
				for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
					long id = c.getLong(idColumn);
					DownloadRecord download = (DownloadRecord) activeDownloads.get(id);
					// Existing records are reloaded rather than rebuilt, so their running flag and
					// lastAttemptTime carry over between passes.
					if (download != null) {
						download.reload(c);
					} else {
						download = new DownloadRecord(this, policy, scheduler, c);
					}
					freshDownloads.put(download.getId(), download);

					long retryDelay = download.getRetryDelay();
					// Running records stay candidates even though their delay is -1, so the
					// scheduler still counts them.
					if (retryDelay == 0 || download.isRunning()) {
						state.candidates.add(download);
					}

					// Blocked policies add no work or wakeup. Among positive delays the smallest
					// wins; for example, delays of 40000 and 15000 leave nextDelay at 15000.
					if (0 <= retryDelay && !download.getPolicy().isBlocked()) {
						if (retryDelay == 0) {
							state.pendingWork = true;
						} else if (0 < retryDelay && retryDelay < state.nextDelay) {
							state.nextDelay = retryDelay;
						}
					}

					// Running downloads and pending completion notifications also keep the service
					// alive.
					state.pendingWork |= download.isRunning() || download.shouldNotifyCompleted();
				}
			} finally {
				c.close();
			}
		}

		return freshDownloads;
	}

	/** 状態を同期するスレッド */
	private Thread workerThread;
	private boolean rescanRequested;

	/** 状態を同期するスレッドのスケジュール */
	final synchronized void requestSync() {
		// The flag is set even when a thread already exists, so finishSync makes that thread run
		// one more pass instead of starting a second thread.
		rescanRequested = true;
		if (workerThread == null) {
			workerThread = new SyncThread(this);
			workerThread.start();
		}
	}

	/** 終了済みのダウンロードを古い順に削除し、200件以下にする */
	static void trimDatabase(ContentResolver resolver) {
		// Selects rows whose status shares a bit with finishedMask, sorted by
		// LAST_MODIFIED_TIMESTAMP ascending, so the oldest come first.
		String selection = String.format("0 != (%s & %s)", Columns.STATUS, Integer.valueOf(DownloadStatus.finishedMask));
		Cursor cursor = resolver.query(LoadsTable.CONTENT_URI, StringArrays.toStringArray(Arrays.asList(new Object[]{Columns.ID})),
				selection, null, Columns.LAST_MODIFIED_TIMESTAMP.toString());
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					int idColumn = cursor.getColumnIndexOrThrow(Columns.ID.toString());
					// Example: with 205 finished rows the loop deletes the 5 oldest, and stops at
					// 200 or when the cursor runs out.
					for (int count = cursor.getCount(); 200 < count; count--) {
						resolver.delete(ContentUris.withAppendedId(LoadsTable.CONTENT_URI, cursor.getLong(idColumn)), null, null);
						if (!cursor.moveToNext()) {
							return;
						}
					}
				}
			} finally {
				cursor.close();
			}
		}
	}

	/** 同期スレッドが実行を終了したことを申告し、再同期が要求されていれば true を返す */
	synchronized boolean finishSync(SyncResult result) {
		// A request that came in during the pass takes priority: no alarm is set, the service is
		// not stopped, and the thread keeps its slot.
		if (rescanRequested) {
			rescanRequested = false;
			return true;
		}

		workerThread = null;
		Long nextWake = result.getDelay();
		// Only a finite, non-negative delay sets an alarm. The one-shot broadcast fires
		// DOWNLOAD_WAKEUP that many milliseconds from now.
		if (nextWake != null && nextWake >= 0 && Long.MAX_VALUE > nextWake) {
			AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
			if (alarms != null) {
				Intent intent = ServiceAction.DOWNLOAD_WAKEUP.toIntent(this);
				alarms.set(AlarmManager.RTC_WAKEUP,
						System.currentTimeMillis() + nextWake,
						PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_ONE_SHOT));
			}
		}

		/* 残された仕事がなければサービスを停止する */
		if (!result.hasPendingWork()) {
			stopSelf();
		}

		return false;
	}

	/** プロバイダと同期し、スケジュールと通知を更新する */
	static SyncResult updateFromProvider(DownloadingService service) {
		SyncState state = new SyncState();
		Map freshDownloads = service.syncDownloads(state);
		if (freshDownloads != null) {
			for (DownloadRecord download : (Collection<DownloadRecord>) service.activeDownloads.values()) {
				// A record whose row is gone is marked cancelled in memory and has its
				// notification removed.
				if (!freshDownloads.containsKey(download.getId())) {
					download.cancelIfRunning();
					service.notifier.cancelNotification(download.getId());
				}
			}
			// A blocked policy allows 0 concurrent downloads, parallel mode allows 3, and
			// otherwise 1 is allowed.
			int maxConcurrent = service.policy.isBlocked() ? 0 : service.policy.allowsParallelDownloads() ? 3 : 1;
			DownloadScheduler scheduler = service.scheduler;
			// The candidates are sorted by DownloadOrdering.COMPARATOR before the scheduler picks
			// up to maxConcurrent of them.
			Collections.sort(state.candidates, DownloadOrdering.COMPARATOR);
			scheduler.schedule(maxConcurrent, state.candidates);
			service.activeDownloads = freshDownloads;
			service.notifier.update(freshDownloads.values());
			for (DownloadRecord download : (Collection<DownloadRecord>) freshDownloads.values()) {
				// Runs after the map swap and notifier update. Rows marked deleted lose their
				// notification even when the file removal is deferred because the download is
				// still running.
				if (download.removeIfDeleted()) {
					service.notifier.cancelNotification(download.getId());
				}
			}
		}
		return state;
	}

	static String TAG = "DownloadingService";

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Cannot bind to Download Manager Service");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		policy = DownloadSettings.reader(this);

		SharedPreferences prefs = getSharedPreferences("DownloadMaster", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(observer);
		ContentResolver contentResolver = getContentResolver();
		// Passing true for descendants lets item URIs such as CONTENT_URI/42 trigger the observer
		// too.
		contentResolver.registerContentObserver(LoadsTable.CONTENT_URI, true, observer);

		notifier = new DownloadNotifier(this);
		notifier.start();
	}

	@Override
	public void onDestroy() {
		ContentResolver contentResolver = getContentResolver();
		contentResolver.unregisterContentObserver(observer);

		SharedPreferences prefs = getSharedPreferences("DownloadMaster", Context.MODE_PRIVATE);
		prefs.unregisterOnSharedPreferenceChangeListener(observer);

		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command, including alarm wakeups, triggers a sync. START_STICKY asks the
		// system to restart the service if it is killed.
		requestSync();
		return START_STICKY;
	}
}
