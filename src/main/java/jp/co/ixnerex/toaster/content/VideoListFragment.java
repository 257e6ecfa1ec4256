/*
 * List of stored content; tapping an item opens ContentActivity for that item's file. The fragment
 * hosts menu, visibility and UI-handler helpers, and it exposes the superclass callbacks through
 * the Base and super methods that its host interfaces declare. A receiver built in the constructor
 * sends storage-list, download-complete and content-updated broadcasts to one ListRefreshHandler;
 * onStart registers it and onStop unregisters it. The view helper is created once, lazily, and
 * each onResume rescans storage and refreshes the list.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.DownloadEvent;
import jp.co.ixnerex.toolbox.scala.content.ReceiverEntries;
import jp.co.ixnerex.toolbox.scala.content.ReceiverEntry;
import jp.co.ixnerex.toolbox.scala.content.UnitedBroadcastReceiver;
import jp.co.ixnerex.toolbox.scala.content.UnitedBroadcastReceivers;

import unnamed.OptionsMenuHost;
import unnamed.OptionsMenuOps;
import unnamed.adf;
import unnamed.ala;
import unnamed.all;
import unnamed.atp;
import unnamed.atq;
import unnamed.bia;
import unnamed.ReceiverHost;
import unnamed.Sequence;
import unnamed.VisibilityTracker;
import unnamed.VisibilityTrackerOps;
import unnamed.UiHandlerProvider;
import unnamed.UiHandlerProviders;

/**
 * ストレージ内のコンテンツの一覧を表示するフラグメント。
 */
public class VideoListFragment
    extends ListFragment
    implements OptionsMenuHost, ReceiverHost, VisibilityTracker, UiHandlerProvider
{
    /**
     * Bit 1 records that viewHelper has been created. The field is volatile, so the unlocked read
     * in getViewHelper sees the write made under the lock.
     */
    private volatile int initFlags;

    /**
     * Assigned only inside getViewHelper's lock; read it through getViewHelper, or it may still be
     * null.
     */
    private VideoListHelper viewHelper;
    /**
     * @return ビューのヘルパー
     */
    public final VideoListHelper getViewHelper()
    {
        // Double-checked creation: the outer test skips the lock once the helper exists, and the
        // inner test stops two threads from both creating one. Bit 1 is set only after viewHelper
        // is assigned, so a thread that sees the bit also sees the helper.
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                if ((initFlags & 1) == 0) {
                    viewHelper = new VideoListHelper(VideoListFragment.this);
                    initFlags = (initFlags | 1);
                }
            }
        }
        return viewHelper;
    }

    /**
     * @return メニューの状態
     */
    public final MenuState getMenuState()
    {
        // Menu state is built anew from the activity's preferences on every call.
        return MenuStates.of(getActivity());
    }

    /** ストレージ更新およびダウンロード完了を監視するレシーバ。 */
    private final UnitedBroadcastReceiver receiver;

    /**
     * The receiver is built once here, so receiver() returns the same instance for registering and for
     * unregistering.
     */
    public VideoListFragment()
    {
        // One handler serves all three actions, so every event takes the same path.
        final ListRefreshHandler handler = new ListRefreshHandler(this);
        receiver = UnitedBroadcastReceivers.create(all
            .a(new ReceiverEntry[] {
                ReceiverEntries.of("jp.co.ixnerex.drm.intent.action.storage.LIST_UPDATED", handler),
                ReceiverEntries.of(
                    DownloadEvent.DOWNLOAD_COMPLETE.toString(),
                    handler),
                ReceiverEntries.of(ContentEvents.MODULE$.updatedAction(), handler)
            }));
    }

    /**
     * @return フラグメントのブロードキャストレシーバ
     */
    @Override
    public final UnitedBroadcastReceiver receiver()
    {
        // Always the constructor's instance, so registration and unregistration use the same
        // object.
        return receiver;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void continueRefresh()
    {
        // Calls ListFragment's onResume directly, so this class's own onResume, with its rescan
        // and refresh, does not run again.
        super.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final atp getFragmentSpec()
    {
        // The spec names a single menu resource, R.menu.library.
        return (atp) atq.MODULE$
            .a(all.a(new int[] {
                    R.menu.library}));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View listView = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass list view is wrapped in the helper's layout; the helper is created here
        // if no earlier call made it.
        return getViewHelper().listUi().makeLayout(inflater, container, listView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onListItemClick(android.widget.ListView l, View v, int position, long id)
    {
        final VideoListHelper helper = getViewHelper();
        // The position is mapped through the helper's item list. launch passes false, so the
        // detail screen shows delete and move.
        ContentActivity.launch(helper.fragment.getActivity(), helper.itemAt(position).file());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttach(Activity activity)
    {
        // super.onAttach is not called here directly; onAttachBase is the method that calls it.
        onAttachBase(activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate is not called here directly; onCreateBase is the method that calls it.
        OptionsMenuOps.create(this, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        final MenuChoice chosen = getMenuState().choice();
        final MenuItem item = menu.findItem(chosen.menuId());
        // When the chosen id is missing from this menu, CheckChoiceItem is run over all
        // MenuChoices values; otherwise the found item is checked directly.
        if (item == null) {
            MenuChoices.MODULE$.values().a(new CheckChoiceItem(menu, chosen));
        } else {
            item.setChecked(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        OptionsMenuOps.createMenu(this, menu, inflater);
        // The action view is set up after OptionsMenuOps has built the menu it works on.
        getViewHelper().listUi().setupActionView(menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        adf.a(this);
        // ログ用のメッセージ（結果は使われない）
        new bia().g("onOptionsItemSelected: ").g(item).toString();

        final ala selected = LibraryMenu.fromItem(item);
        selected
            .d(new NewChoiceFilter(VideoListFragment.this))
            .c(new SaveChoiceAction(VideoListFragment.this));
        return selected.d() || super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean handleFragmentSpec(Sequence callback)
    {
        // Hands the callback to OptionsMenuOps, with this fragment as the host.
        return OptionsMenuOps.handleMenus(this, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttachBase(Activity activity)
    {
        // The only place in this class where ListFragment's onAttach is called.
        super.onAttach(activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreateOptionsMenuBase(Menu menu, MenuInflater inflater)
    {
        // The only place in this class where ListFragment's onCreateOptionsMenu is called;
        // onCreateOptionsMenu does not call it itself.
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void updateVisibility()
    {
        VisibilityTrackerOps.update(this);
    }

    /**
     * Runs the visibility tracker's resume step: the superclass onResume, then the menu visibility.
     */
    public final void resumeVisibility()
    {
        VisibilityTrackerOps.refresh(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser)
    {
        // super.setUserVisibleHint is not called here directly; passFlagChange is the method that
        // calls it.
        VisibilityTrackerOps.applyFlag(this, isVisibleToUser);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void superOnStop()
    {
        // Called from onStop after the receiver has been unregistered.
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void passFlagChange(boolean menuVisible)
    {
        super.setUserVisibleHint(menuVisible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStart()
    {
        // Paired with onStop(), which unregisters this same receiver.
        superOnStart();
        receiver().a(getActivity());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreateBase(Bundle state)
    {
        super.onCreate(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStop()
    {
        // The receiver is unregistered before the superclass onStop runs.
        final UnitedBroadcastReceiver receiver = receiver();
        getActivity().unregisterReceiver(receiver);
        superOnStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void superOnStart()
    {
        // Called from onStart before the receiver is registered.
        super.onStart();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ala getUiHandler()
    {
        // Returns a new handler on each call, so callers do not share one.
        return UiHandlerProviders.newHandler(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResume()
    {
        // Order: resumeVisibility first, then the storage scan for the activity, then the list
        // refresh through the view helper.
        resumeVisibility();
        unnamed.StorageMounts.scan(getActivity());
        getViewHelper().refresh();
    }
}
