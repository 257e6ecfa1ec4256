/*
 * Drives the video library and the content-details screen through Robolectric: listing, sorting,
 * refresh, the details view and its menus, playback, deletion, and moves through the copy service.
 * Before each test, putVideo writes a 300000-byte clip.mp4 into a "video" folder under the first
 * app-specific external directory, and that directory is marked mounted. The helpers build a
 * details screen for a file, pump the main looper, and poll with waitFor until work from other
 * threads shows on the main thread. The move helper plays the system's part: it starts and binds
 * the copy service itself, then builds the progress screen from the intent the details screen
 * launched. returnResult then hands that screen's result back to the details screen.
 */
package jp.co.ixnerex.toaster.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.concurrent.Callable;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.copy.CopyService;
import jp.co.ixnerex.toaster.content.copy.activity.CopyProgressActivity;
import jp.co.ixnerex.toaster.content.copy.activity.CopyResult;
import jp.co.ixnerex.toaster.content.copy.activity.CopyResults;
import jp.co.ixnerex.toaster.model.DimensionProvider;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.ModelRegistry;
import jp.co.ixnerex.toaster.model.StorageEntry;
import jp.co.ixnerex.toaster.navigation.SectionHost;
import jp.co.ixnerex.toaster.video.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The library jobs: list, details, play, delete, move, move-by-PC dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * All files, services, broadcasts and started components in these tests go through this one
     * application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The library folder the tests write into; video is the default clip inside it, written again
     * before every test.
     */
    private File folder;
    private File video;

    @Before
    public void putVideo() throws Exception {
        // Index 0 of getExternalFilesDirs(null) is the primary app-specific directory; its shadow
        // state is set to mounted so the screens under test find their media there.
        final File dir = app.getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED);
        folder = new File(dir, "video");
        video = file("clip.mp4", 300000);
    }

    /**
     * Creates folder if needed and writes `size` zero bytes to `name` inside it, overwriting any
     * existing file, then returns that file.
     */
    private File file(String name, int size) throws Exception {
        folder.mkdirs();
        final File f = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * setup() takes the screen through create, start and resume, so its views and options menu
     * exist when the test reads them; noDelete travels in the "no_delete" extra.
     */
    private ContentActivity details(File file, boolean noDelete) {
        final Intent intent = new Intent(app, ContentActivity.class)
            .putExtra("file", file.getAbsolutePath()).putExtra("no_delete", noDelete);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    /**
     * Casts to TextView, so it throws ClassCastException for any other kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so a dialog posted by a preceding click is shown before the latest one is read;
     * returns null if no dialog has been shown yet.
     */
    private static AlertDialog dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Tries up to 250 times with 20 ms sleeps, about 5 s in all, and idles the main looper each
     * round so results posted from worker threads get delivered; the final assert fails the test
     * on timeout.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    /** Follows the move menu item: runs the copy service as the system would and opens the progress screen. */
    private CopyProgressActivity move(ContentActivity a) {
        // The move item both starts the copy service and launches the progress screen, so the two
        // queues are read separately below.
        shadowOf(a).clickMenuItem(R.id.content_move_1);
        Intent started;
        // Skips any other service intents the details screen started until it reaches the
        // CopyService one.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!CopyService.class.getName().equals(started.getComponent().getClassName()));
        // Creates the service and delivers the start intent with startId 1, as the system would
        // after startService.
        final CopyService service = Robolectric.buildService(CopyService.class, started).create().startCommand(0, 1).get();
        // Registers this instance's binder, so a later bindService from the progress screen
        // connects to the same service that is doing the copy.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CopyService.class), service.onBind(started));
        // The progress screen is launched for a result; its intent is kept so it can be built here
        // and matched again in returnResult.
        final Intent progress = shadowOf(a).getNextStartedActivityForResult().intent;
        // Also takes the same launch off the plain started-activity queue, so later
        // getNextStartedActivity calls in tests start after it.
        shadowOf(a).getNextStartedActivity();
        final CopyProgressActivity p = Robolectric.buildActivity(CopyProgressActivity.class, progress).setup().get();
        // Lets the bind and the first posted progress updates run before the test looks at the
        // screen.
        ShadowLooper.idleMainLooper();
        return p;
    }

    /**
     * Passes the progress screen's result code and data to the details screen's onActivityResult,
     * using the progress intent as the request to match.
     */
    private static void returnResult(ContentActivity a, CopyProgressActivity p) {
        shadowOf(a).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void libraryListsSortsRefreshesAndOpensDetails() throws Exception {
        // Follows the chain from the launcher entry: each activity is built and set up, and the
        // one it starts is built next, until one starts nothing; main ends on the last of them.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> main = null;
        while (intent != null && intent.getComponent() != null) {
            main = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(main.get()).getNextStartedActivity();
        }
        final FragmentActivity a = (FragmentActivity) main.get();
        // The navigation's sections in order; the position of AllLibrarySection among them is the
        // index that selectSection expects.
        final Object[] sections = (Object[]) ModelRegistry.MODULE$.buildNavigation().a(unnamed.blm.a(DimensionProvider.class));
        ((SectionHost) a).selectSection(Arrays.asList(sections).indexOf(AllLibrarySection.MODULE$));
        ShadowLooper.idleMainLooper();
        final VideoListFragment list = (VideoListFragment) a.getSupportFragmentManager().findFragmentById(R.id.section_content);
        // Only clip.mp4 exists at first, and sorting by name is the checked default.
        assertEquals("[clip.mp4]", rows(list));
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.library_sortName).isChecked());

        // another.mp4 gets a modification time of 1000 ms, older than the clip written just
        // before; pause and resume reload the list, so by name it comes first, and by date, newest
        // first, it comes last.
        file("another.mp4", 1).setLastModified(1000L);
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("[another.mp4, clip.mp4]", rows(list));
        shadowOf(a).clickMenuItem(R.id.library_sortDate);
        assertEquals("[clip.mp4, another.mp4]", rows(list));

        // third.mp4 at 2000 ms falls between the two by date; the DOWNLOAD_COMPLETE broadcast,
        // limited to this package, makes the list reload without a resume, giving clip, third,
        // another.
        file("third.mp4", 1).setLastModified(2000L);
        a.sendBroadcast(new Intent(unnamed.Actions.DOWNLOAD_COMPLETE.toString()).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("[clip.mp4, third.mp4, another.mp4]", rows(list));

        // Row 0 under the date sort is clip.mp4, so the details intent carries its path and
        // no_delete false.
        list.getListView().performItemClick(null, 0, 0);
        final Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), next.getStringExtra("file"));
        assertFalse(next.getBooleanExtra("no_delete", true));
    }

    /**
     * Joins each adapter item's toString in list order as "[a, b]", so one string comparison
     * checks both content and order.
     */
    private static String rows(VideoListFragment list) {
        final ListAdapter adapter = list.getListView().getAdapter();
        final String[] names = new String[adapter.getCount()];
        for (int i = 0; i < names.length; i++) names[i] = adapter.getItem(i).toString();
        return Arrays.toString(names);
    }

    @Test
    public void storageSectionListsItsFiles() {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first StorageEntry that buildSource lists for this host; with only the primary
        // directory set up, it holds clip.mp4.
        final StorageEntry entry = (StorageEntry) ModelBuilder.buildSource(host).l$().get(0);
        final LibraryTabSection section = LibrarySectionRegistry.MODULE$.sectionFor(entry);
        // An identity check: the registry hands back the same section object each time it is asked
        // for the same entry.
        assertTrue(section == LibrarySectionRegistry.MODULE$.sectionFor(entry));
        final Fragment fragment = section.apply();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit at once, so the fragment's list is built before rows reads it.
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("[clip.mp4]", rows((VideoListFragment) fragment));
    }

    @Test
    public void detailsShowTheFileAndItsMenus() {
        final ContentActivity a = details(video, false);
        assertEquals("clip.mp4", text(a, R.id.name));
        // The path row shows the parent folder, not the full file path.
        assertEquals(folder.getPath(), text(a, R.id.path));
        assertEquals("clip.mp4", text(a, R.id.basename));
        // Size and date only have to be non-empty; their format is not checked.
        assertTrue(text(a, R.id.size_text).length() > 0);
        assertTrue(text(a, R.id.last_modified_date).length() > 0);
        // No licence and no metadata: their rows, the vendor, the description and the link stay hidden.
        for (int id : new int[] { R.id.license_1h, R.id.license_1d, R.id.license_2h, R.id.license_2d, R.id.vendor,
                R.id.description_group, R.id.content_link_button }) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        // A thumbnail drawable is set even though the clip holds only zero bytes.
        assertTrue(((android.widget.ImageView) a.findViewById(R.id.thumbnail)).getDrawable() != null);
        final Menu menu = shadowOf(a).getOptionsMenu();
        assertTrue(menu.findItem(R.id.delete).isVisible());
        assertTrue(menu.findItem(R.id.content_move_1).isVisible());
        // With deletion allowed, delete and the first move item are shown and content_move_3 is
        // hidden.
        assertFalse(menu.findItem(R.id.content_move_3).isVisible());

        final Menu readOnly = shadowOf(details(video, true)).getOptionsMenu();
        assertFalse(readOnly.findItem(R.id.delete).isVisible());
        // With no_delete true, delete is hidden and content_move_1 is not in the menu at all, so
        // findItem gives null rather than a hidden item.
        assertNull(readOnly.findItem(R.id.content_move_1));
    }

    @Test
    public void playStartsThePlayer() {
        final ContentActivity a = details(video, false);
        a.findViewById(R.id.content_play_button).performClick();
        final Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player receives the file as the intent's data URI.
        assertTrue(next.getData().getPath().endsWith("clip.mp4"));
    }

    @Test
    public void deleteAsksThenDeletes() {
        final ContentActivity a = details(video, false);
        // Delete asks first; only the positive button of that dialog removes the file.
        shadowOf(a).clickMenuItem(R.id.delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());
        // After the confirmed deletion the screen finishes and broadcasts the updated action,
        // which the final check looks for among all broadcasts sent.
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
            .anyMatch(i -> ContentEvents.MODULE$.updatedAction().equals(i.getAction())));
    }

    @Test
    public void refusedDeleteShowsDeleteRejected() {
        final ContentActivity a = details(video, false);
        // Removing the file first makes the confirmed deletion fail, which must show the
        // delete-rejected dialog and keep the screen open.
        video.delete();
        shadowOf(a).clickMenuItem(R.id.delete);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // dialog() is called again after the click because the rejection is a new dialog posted on
        // the main looper.
        assertEquals(a.getString(R.string.contentMovePc_titleDeleteRejected), shadowOf(dialog()).getTitle().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void moveCopiesWithProgressAndReopens() throws Exception {
        final ContentActivity a = details(video, false);
        final CopyProgressActivity p = move(a);
        // The progress screen finishes on its own once all 300000 bytes are copied.
        waitFor(p::isFinishing);
        assertEquals(CopyResult.CONFIRMED_END.code(), shadowOf(p).getResultCode());
        assertEquals(app.getString(R.string.contentCopy_endMove, "clip.mp4"), ShadowToast.getTextOfLatestToast());
        // A move is a copy followed by removal of the source, so clip.mp4 must be gone once the
        // end result is reported.
        assertFalse(video.exists());
        returnResult(a, p);
        // On that result the details screen opens details for the moved file, which has the full
        // length in another folder, and finishes itself.
        final File moved = new File(shadowOf(a).getNextStartedActivity().getStringExtra("file"));
        assertEquals(300000, moved.length());
        assertFalse(moved.getParent().equals(folder.getPath()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void stopAsksThenCancelsTheMove() throws Exception {
        // A pipe as the source keeps the copy running until the test closes it.
        final File live = new File(folder, "live.mp4");
        // The external mkfifo command must exit with 0, so this test needs a system that provides
        // it.
        assertEquals(0, new ProcessBuilder("mkfifo", live.getPath()).start().waitFor());
        final ContentActivity a = details(live, false);
        final CopyProgressActivity p;
        // Opening the pipe read-write does not wait for a reader, and the test holds this end
        // while the copy reads from the other.
        try (RandomAccessFile feed = new RandomAccessFile(live, "rw")) {
            p = move(a);
            feed.write(1);
            // One byte fed in must show on the progress screen as a size starting with "1 ",
            // proving the copy is running before stop is pressed.
            waitFor(() -> text(p, R.id.copy_size).startsWith("1 "));
            // button1 is the stop button; it only asks first, and the positive button of that
            // dialog cancels.
            p.findViewById(android.R.id.button1).performClick();
            assertEquals(app.getString(R.string.contentCopy_confirmStop), shadowOf(dialog()).getMessage().toString());
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Closing the feed at the end of the try block ends the pipe's input, so the copy thread
        // can stop reading and the screen can finish.
        waitFor(p::isFinishing);
        assertEquals(CopyResult.CONFIRMED_CANCEL.code(), shadowOf(p).getResultCode());
        assertEquals(app.getString(R.string.contentCopy_cancelMove, "live.mp4"), ShadowToast.getTextOfLatestToast());
        assertTrue(live.exists());
        // The source is kept, and the target file named in the request carried by the progress
        // intent is removed.
        assertFalse(CopyResults.fromIntent(p.getIntent()).request().target.file().exists());
    }

    @Test
    public void failedMoveShowsErrorAndKeepsDetails() throws Exception {
        final ContentActivity a = details(video, false);
        // With the source gone, the copy fails, so the error dialog must appear instead of an end
        // result.
        video.delete();
        final CopyProgressActivity p = move(a);
        // dialog() is null until the error is posted, and String.valueOf lets a dialog with no
        // title compare as "null" rather than throw.
        waitFor(() -> dialog() != null && app.getString(R.string.contentCopy_titleError).equals(String.valueOf(shadowOf(dialog()).getTitle())));
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("clip.mp4"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Dismissing the error finishes the progress screen with the cancel code, the same code a
        // user cancel gives.
        assertTrue(p.isFinishing());
        assertEquals(CopyResult.CONFIRMED_CANCEL.code(), shadowOf(p).getResultCode());
        returnResult(a, p);
        assertFalse(a.isFinishing());
        // After a failed move the details screen stays open and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void moveByPcDialogs() {
        final ContentActivity a = details(video, false);
        // showLibraryFolders is given true, the first storage entry and the details screen, and
        // must report success and show the library-folder dialog read next.
        final StorageEntry entry = (StorageEntry) ModelBuilder.buildSource(a).l$().get(0);
        assertTrue(ContentSelector.showLibraryFolders(true, entry, a).d());
        final AlertDialog dialog = dialog();
        assertEquals(a.getString(R.string.contentMovePc_titleLibraryFolder), shadowOf(dialog).getTitle().toString());
        // The subject line mentions the app name, and the settings text mentions the new-folder
        // setting.
        assertTrue(((TextView) dialog.findViewById(R.id.subject)).getText().toString().contains(a.getString(R.string.app_name)));
        assertTrue(((TextView) dialog.findViewById(R.id.settings_description)).getText().toString()
            .contains(a.getString(R.string.contentMovePc_settingNewFolder)));
        // The detail link opens a second dialog, which dialog() now returns, while `dialog` still
        // refers to the first, whose positive button leads to SettingsActivity.
        dialog.findViewById(R.id.detail).performClick();
        assertTrue(((TextView) dialog().findViewById(R.id.moveFrom)).getText().length() > 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(jp.co.ixnerex.toaster.misc.SettingsActivity.class.getName(),
            shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void licenceLinesSplitAtTheFirstColon() {
        // Only the first colon splits, so the time's own "10:00" stays in the value, and the space
        // after the colon is dropped; a line with no colon gives an empty label and the whole text
        // as the value.
        assertEquals(Arrays.asList("Expires", "2027-01-01 10:00"), ContentDetailsBinder.splitLicense("Expires: 2027-01-01 10:00").l$());
        assertEquals(Arrays.asList("", "Unlimited"), ContentDetailsBinder.splitLicense("Unlimited").l$());
    }
}
