/*
 * Shows the details of one content file whose absolute path arrives in the launch intent, together
 * with a flag that hides the delete and move menus. launch and launchWithDeleteFlag build that
 * intent, and onCreate reads it back into contentFile and noDelete, which every later callback
 * relies on. Each onResume builds a presenter from contentFile, binds the detail view, and shows
 * the play and link buttons only when they apply. Moving goes through moveHost:
 * onPrepareOptionsMenu creates contentSession, onOptionsItemSelected hands the matched destination
 * to StartMoveAction, and onActivityResult reopens this screen on the moved file once the move is
 * confirmed.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.io.File;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.copy.activity.CopyResult;
import jp.co.ixnerex.toaster.content.copy.activity.CopyResults;
import jp.co.ixnerex.toaster.model.ModelFactory;
import jp.co.ixnerex.toaster.model.ModelHolder;
import jp.co.ixnerex.toaster.model.ModelBuilder;

import unnamed.adf;
import unnamed.ala;
import unnamed.amr;
import unnamed.aqf;
import unnamed.atq;
import unnamed.avl;
import unnamed.avy;
import unnamed.FileMetadata;
import unnamed.AnalyticsTracker;

/**
 * 各コンテンツの情報を表示するアクティビティ。
 */
public class ContentActivity extends ActionBarActivity
{
    /**
     * Extra key for the content file's absolute path; launchWithDeleteFlag writes it and onCreate
     * reads it, so both sides must use this constant.
     */
    private static final String EXTRA_FILE = "file";
    /**
     * Extra key for the noDelete flag; if it is absent, getBoolean yields false and the delete and
     * move menus stay enabled.
     */
    private static final String EXTRA_NODELETE = "no_delete";
    /**
     * Request code that onActivityResult matches to handle the end of a move.
     */
    static final int ACTIVITY_REQUEST_MOVE = 1;

    /**
     * 引数付きでアクティビティを起動する。
     * @param context 呼び出し元コンテキスト
     * @param content 表示するコンテンツファイル
     */
    public static void launch(Context context, File content)
    {
        // launch always passes false, so screens opened this way show the delete and move menus.
        launchWithDeleteFlag(context, content, false);
    }

    /**
     * 引数付きでアクティビティを起動する。
     * @param context 呼び出し元コンテキスト
     * @param content 表示するコンテンツファイル
     * @param noDelete trueであれば削除・移動のメニューを表示しない
     */
    public static void launchWithDeleteFlag(Context context, File content, boolean noDelete)
    {
        // The path is stored as a string rather than a File, so onCreate rebuilds a File from it.
        final Intent intent = new Intent(context, ContentActivity.class)
            .putExtra(EXTRA_FILE, content.getAbsolutePath())
            .putExtra(EXTRA_NODELETE, noDelete);

        context.startActivity(intent);
    }

    /**
     * Set once in onCreate from the intent. After a move it is not updated; a new instance is
     * launched for the moved file instead.
     */
    File contentFile;
    /**
     * Defaults to false and is overwritten in onCreate; it gates both the move menu inflation and
     * the creation of contentSession.
     */
    private boolean noDelete = false;
    /**
     * Null until onPrepareOptionsMenu runs with noDelete false; it holds the destinations that
     * onOptionsItemSelected pairs with the menu entries.
     */
    private MoveSession contentSession;

    /**
     * Builds a new DetailsSubject on each call, so the play menu and onResume each get one made
     * from the current contentFile.
     */
    private DetailsSubject getPresenter()
    {
        return DetailsSubjects.create(this, contentFile);
    }

    /**
     * Handed to ContentDeleter as the work to run after a delete; one instance serves the whole
     * activity.
     */
    private final Runnable deleteRunnable = new AfterDeleteRunnable(this);
    final adf lifecycleHelper = adf.a(this);
    /**
     * Wraps this activity for moves; release() is called both when a move result arrives and in
     * onDestroy.
     */
    private final MoveHost moveHost = new ContentActivityHost(ContentActivity.this);

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ACTIVITY_REQUEST_MOVE:
                // The host is released for every result of the move request, before the result
                // code is checked.
                moveHost.release();
                // Only a confirmed end leads to the relaunch and finish; any other result code
                // leaves this screen showing the original file.
                if (resultCode == CopyResult.CONFIRMED_END.code()) {
                    final File newFile = CopyResults.fromIntent(data).request().target.file();
                    // When the target file is null or no longer exists, nothing is relaunched, but
                    // finish() still runs.
                    if (newFile != null && newFile.exists()) {
                        // The new instance keeps this one's noDelete flag, so its menus match.
                        launchWithDeleteFlag(ContentActivity.this, newFile, noDelete);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.content);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_details);

        // Assumes the intent came from launchWithDeleteFlag: with no extras, getString throws a
        // NullPointerException, and a missing path makes new File(null) throw one as well.
        final Bundle extras = getIntent().getExtras();
        contentFile = new File(extras.getString(EXTRA_FILE));
        noDelete = extras.getBoolean(EXTRA_NODELETE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The base content menu is always inflated; content_move is added on top only when
        // noDelete is false.
        getMenuInflater().inflate(R.menu.content, menu);
        if (!noDelete) {
            getMenuInflater().inflate(R.menu.content_move, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy()
    {
        // Runs even if no move result ever arrived; together with the call in onActivityResult,
        // release() can run twice for one move.
        moveHost.release();
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home (up) button just finishes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.play) {
            getPresenter().startPlayerActivity();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            // The delete action is built first and handed to the confirm dialog as its callback;
            // deleteRunnable goes along to ContentDeleter.
            final Runnable callback = ContentDeleter.deleteAction(ContentActivity.this, contentFile, deleteRunnable);
            new DeleteConfirmDialog(callback).build(ContentActivity.this).show();
            return true;
        }

        // 移動先メニューのうち選択された項目があれば移動を開始する
        // Pairs the move menu entries with contentSession's destinations and keeps the one whose
        // id matches the item. contentSession is set only in onPrepareOptionsMenu, and only when
        // noDelete is false.
        final ala selected = ((avy) MoveMenus.MODULE$.entries().a((amr) contentSession.destinations, atq.MODULE$.c()))
            .a(new MenuItemMatcher(item.getItemId()));
        selected.f(new StartMoveAction(moveHost, contentFile));
        return selected.d() ? true : super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // findItem returns null when no delete entry was inflated; the check avoids a crash in
        // that case, and otherwise hides the entry when noDelete is true.
        final MenuItem deleteItem = menu.findItem(R.id.delete);
        if (deleteItem != null) {
            deleteItem.setVisible(!noDelete);
        }

        if (!noDelete) {
            // A new session is created on every menu prepare, from a freshly created model. It
            // then goes to MoveMenuItemUpdater, with the menu and resources, for the entries that
            // MoveEntryFilter keeps.
            contentSession = MoveSessions.create(contentFile, ModelFactory.create(this));

            ((aqf) ((avl) MoveMenus.MODULE$
                .entries()
                .a(atq.MODULE$.c()))
                .e(new MoveEntryFilter()))
                .a(new MoveMenuItemUpdater(contentSession, menu, getResources()));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs before the presenter is built and before ModelHolder.getConfig is read below.
        ModelBuilder.initialize(this);

        // One presenter serves the binder, the metadata lookup and the play button listener.
        final DetailsSubject presenter = getPresenter();
        new ContentDetailsBinder(presenter, findViewById(R.id.content_detail)).bind();
        final FileMetadata metadata = presenter.contentInfo().getMetadataOrNull();

        // Counts the buttons shown, from 0 to 2. For example, not playable and no link gives 0,
        // which hides the whole bar; either button alone gives 1, which keeps the bar visible.
        int visible = 0;
        final Button playBtn = (Button)findViewById(R.id.content_play_button);
        // Whether content can be played comes from the global config, not from contentFile.
        if (ModelHolder.getConfig().isPlayable()) {
            playBtn.setVisibility(View.VISIBLE);
            playBtn.setOnClickListener(presenter.startPlayer_onClick());
            visible++;
        } else {
            playBtn.setVisibility(View.GONE);
        }

        final Button urlBtn = (Button)findViewById(R.id.content_link_button);
        // The link button appears only when there is metadata and it has a link (linkUrl).
        if (metadata != null && metadata.linkUrl != null) {
            urlBtn.setVisibility(View.VISIBLE);
            urlBtn.setOnClickListener(new LinkClickListener(ContentActivity.this, metadata));
            visible++;
        } else {
            urlBtn.setVisibility(View.GONE);
        }

        findViewById(R.id.content_button_bar)
            .setVisibility((visible == 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Paired with activityStop in onStop, so the tracker sees each start matched by a stop.
        AnalyticsTracker.MODULE$.activityStart(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AnalyticsTracker.MODULE$.activityStop(this);
    }
}
