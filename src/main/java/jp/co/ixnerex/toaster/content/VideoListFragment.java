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

import unnamed.aay;
import unnamed.aba;
import unnamed.adf;
import unnamed.ala;
import unnamed.all;
import unnamed.atp;
import unnamed.atq;
import unnamed.bia;
import unnamed.bnb;
import unnamed.lr;
import unnamed.xu;
import unnamed.xv;
import unnamed.zn;
import unnamed.zp;

/**
 * ストレージ内のコンテンツの一覧を表示するフラグメント。
 */
public class VideoListFragment
    extends ListFragment
    implements aay, lr, xu, zn
{
    /**
     * Bit 0 marks viewHelper as created. The field is volatile so the check outside the lock sees
     * the write made inside it.
     */
    private volatile int initFlags;

    private VideoListHelper viewHelper;
    /**
     * @return ビューのヘルパー
     */
    public final VideoListHelper getViewHelper()
    {
        // Double-checked: the outer test skips the lock once the helper exists. The inner test
        // stops two threads from each creating a helper.
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                if ((initFlags & 1) == 0) {
                    viewHelper = new VideoListHelper(VideoListFragment.this);
                    // The flag is set after the field is assigned, so a reader that sees the bit
                    // also sees the helper.
                    initFlags = (initFlags | 1);
                }
                bnb unit = bnb.a;
            }
        }
        return viewHelper;
    }

    /**
     * @return メニューの状態
     */
    public final MenuState getMenuState()
    {
        // Menu state is built anew from k() on every call.
        return MenuStates.of(getActivity());
    }

    /** ストレージ更新およびダウンロード完了を監視するレシーバ。 */
    private final UnitedBroadcastReceiver receiver;

    /**
     * The receiver is built once here, so E() returns the same instance for registering and for
     * unregistering.
     */
    public VideoListFragment()
    {
        final ListRefreshHandler handler = new ListRefreshHandler(this);
        // Storage list updates, download completion and content updates all go to the same
        // handler.
        receiver = UnitedBroadcastReceivers.create(all
            .a((Object[]) new ReceiverEntry[] {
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
    public final UnitedBroadcastReceiver E()
    {
        return receiver;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void M()
    {
        super.onResume();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final atp N()
    {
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
        return getViewHelper().listUi().makeLayout(inflater, container, listView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onListItemClick(android.widget.ListView l, View v, int position, long id)
    {
        final VideoListHelper helper = getViewHelper();
        // Opens the details of the tapped row with delete and move allowed, because launch passes
        // noDelete as false.
        ContentActivity.launch(helper.fragment.getActivity(), helper.itemAt(position).file());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttach(Activity activity)
    {
        b(activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        aba.a(this, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        final MenuChoice menuConstants = getMenuState().choice();
        final MenuItem item = menu.findItem(menuConstants.menuId());
        // If the chosen item is not in this menu, CheckChoiceItem is run over every choice
        // instead.
        if (item == null) {
            MenuChoices.MODULE$.values().a(new CheckChoiceItem(menu, menuConstants));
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
        aba.a(this, menu, inflater);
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
            .d(new MenuChoiceHandler(VideoListFragment.this))
            .c(new MenuFallbackHandler(VideoListFragment.this));
        // Handled when LibraryMenu recognises the item. Otherwise the superclass handles it.
        return selected.d() || super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean a(atp callback)
    {
        return aba.a(this, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b(Activity activity)
    {
        super.onAttach(activity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void b_()
    {
        xv.a(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void c()
    {
        xv.b(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser)
    {
        xv.a(this, isVisibleToUser);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void d()
    {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void e(boolean menuVisible)
    {
        super.setUserVisibleHint(menuVisible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStart()
    {
        // Paired with g(), which unregisters this same receiver from k().
        B();
        E().a(getActivity());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void f(Bundle state)
    {
        super.onCreate(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStop()
    {
        // The receiver is unregistered before d() runs.
        final UnitedBroadcastReceiver receiver = E();
        getActivity().unregisterReceiver(receiver);
        d();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void B()
    {
        super.onStart();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ala getUiHandler()
    {
        return zp.a(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResume()
    {
        c();
        unnamed.StorageMounts.scan(getActivity());
        getViewHelper().refresh();
    }
}
