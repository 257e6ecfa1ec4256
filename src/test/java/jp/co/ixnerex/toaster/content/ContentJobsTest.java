package jp.co.ixnerex.toaster.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.copy.CopyService;
import jp.co.ixnerex.toaster.content.copy.activity.CopyProgressActivity;
import jp.co.ixnerex.toaster.content.copy.activity.CopyResult;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.StorageEntry;
import jp.co.ixnerex.toaster.video.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The library jobs: list, details, play, delete, move, move-by-PC dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    private File folder;
    private File video;

    @Before
    public void putVideo() throws Exception {
        final File dir = RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED);
        folder = new File(dir, "video");
        folder.mkdirs();
        video = new File(folder, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[300000]);
        }
    }

    private ContentActivity details(File file, boolean noDelete) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
            .putExtra("file", file.getAbsolutePath()).putExtra("no_delete", noDelete);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the app from its launcher intent and opens the library section on the main screen. */
    private static VideoListFragment openLibrary() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.app.Activity a = null;
        while (intent != null && intent.getComponent() != null) {
            a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(a).getNextStartedActivity();
        }
        final Object[] sections = (Object[]) jp.co.ixnerex.toaster.model.ModelRegistry.MODULE$.buildNavigation()
            .a(unnamed.blm.a(jp.co.ixnerex.toaster.model.DimensionProvider.class));
        ((jp.co.ixnerex.toaster.navigation.SectionHost) a).selectSection(java.util.Arrays.asList(sections).indexOf(AllLibrarySection.MODULE$));
        ShadowLooper.idleMainLooper();
        return (VideoListFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.section_content);
    }

    @Test
    public void libraryListsFilesAndOpensDetails() throws Exception {
        final VideoListFragment fragment = openLibrary();
        final ListView list = fragment.getListView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("clip.mp4", list.getAdapter().getItem(0).toString());
        new FileOutputStream(new File(folder, "another.mp4")).close();
        fragment.getActivity().sendBroadcast(new Intent(ContentEvents.MODULE$.updatedAction()).setPackage(fragment.getActivity().getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.getListView().getAdapter().getCount());
        assertEquals("another.mp4", fragment.getListView().getAdapter().getItem(0).toString());
        final Menu menu = shadowOf(fragment.getActivity()).getOptionsMenu();
        assertTrue(menu.findItem(R.id.library_sortName).isChecked());
        new File(folder, "another.mp4").setLastModified(1000L);
        shadowOf(fragment.getActivity()).clickMenuItem(R.id.library_sortDate);
        assertEquals("clip.mp4", fragment.getListView().getAdapter().getItem(0).toString());
        shadowOf(fragment.getActivity()).clickMenuItem(R.id.library_sortName);
        fragment.getListView().performItemClick(list, 1, 1);
        final Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), next.getStringExtra("file"));
    }

    @Test
    public void storageSectionListsItsFiles() {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final StorageEntry entry = (StorageEntry) ModelBuilder.buildSource(host).l$().get(0);
        final LibraryTabSection section = LibrarySectionRegistry.MODULE$.sectionFor(entry);
        assertTrue(section == LibrarySectionRegistry.MODULE$.sectionFor(entry));
        final Fragment fragment = section.apply();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("clip.mp4", ((VideoListFragment) fragment).getListView().getAdapter().getItem(0).toString());
    }

    @Test
    public void detailsShowTheFile() {
        final ContentActivity a = details(video, false);
        assertEquals("clip.mp4", text(a, R.id.name));
        assertEquals(folder.getPath(), text(a, R.id.path));
        assertEquals("clip.mp4", text(a, R.id.basename));
        assertTrue(text(a, R.id.size_text).length() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.content_link_button).getVisibility());
        final Menu menu = shadowOf(a).getOptionsMenu();
        assertTrue(menu.findItem(R.id.delete).isVisible());
        final ContentActivity readOnly = details(video, true);
        final Menu menu2 = shadowOf(readOnly).getOptionsMenu();
        assertFalse(menu2.findItem(R.id.delete).isVisible());
        assertNull(menu2.findItem(R.id.content_move_1));
    }

    @Test
    public void playStartsThePlayer() {
        final ContentActivity a = details(video, false);
        a.findViewById(R.id.content_play_button).performClick();
        final Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getData().getPath().endsWith("clip.mp4"));
    }

    @Test
    public void deleteAsksThenDeletes() {
        final ContentActivity a = details(video, false);
        shadowOf(a).clickMenuItem(R.id.delete);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
            .anyMatch(i -> ContentEvents.MODULE$.updatedAction().equals(i.getAction())));
    }

    @Test
    public void refusedDeleteShowsDeleteRejected() {
        final ContentActivity a = details(video, false);
        video.delete();
        shadowOf(a).clickMenuItem(R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        final AlertDialog rejected = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.contentMovePc_titleDeleteRejected), shadowOf(rejected).getTitle().toString());
    }

    @Test
    public void moveCopiesWithProgressAndReopens() throws Exception {
        final ContentActivity a = details(video, false);
        final Menu menu = shadowOf(a).getOptionsMenu();
        assertTrue(menu.findItem(R.id.content_move_1).isVisible());
        shadowOf(a).clickMenuItem(R.id.content_move_1);
        runCopyService();
        final Intent progress = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CopyProgressActivity.class.getName(), progress.getComponent().getClassName());
        final CopyProgressActivity p = Robolectric.buildActivity(CopyProgressActivity.class, progress).setup().get();
        waitFor(p, p::isFinishing);
        assertTrue(p.isFinishing());
        assertEquals(CopyResult.CONFIRMED_END.code(), shadowOf(p).getResultCode());
        assertFalse(video.exists());
        shadowOf(a).receiveResult(progress, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        final Intent reopened = shadowOf(a).getNextStartedActivity();
        final File moved = new File(reopened.getStringExtra("file"));
        assertTrue(moved.exists());
        assertEquals(300000, moved.length());
        assertTrue(a.isFinishing());
    }

    /** Runs the copy service for the latest start request, as the system would, and lets it be bound. */
    private static void runCopyService() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!CopyService.class.getName().equals(intent.getComponent().getClassName()));
        final CopyService service = Robolectric.buildService(CopyService.class, intent).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new ComponentName(RuntimeEnvironment.getApplication(), CopyService.class), service.onBind(intent));
    }

    private static void waitFor(CopyProgressActivity p, java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void failedCopyShowsErrorAndStopAsks() throws Exception {
        final android.content.Context c = RuntimeEnvironment.getApplication();
        final unnamed.CopyRequest request = new unnamed.CopyRequest(new File(folder, "missing.mp4"), new File(folder, "x.mp4"), true);
        final Intent intent = jp.co.ixnerex.toaster.content.copy.activity.CopyRequestExtras.intentFor(c, request, CopyService.start(c, request));
        runCopyService();
        final CopyProgressActivity p = Robolectric.buildActivity(CopyProgressActivity.class, intent).setup().get();
        waitFor(p, () -> c.getString(R.string.contentCopy_titleError).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        final AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        p.findViewById(android.R.id.button1).performClick();
        assertEquals(c.getString(R.string.contentCopy_confirmStop), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(p.isFinishing());
        assertEquals(CopyResult.CONFIRMED_CANCEL.code(), shadowOf(p).getResultCode());
    }

    @Test
    public void moveByPcDialogs() {
        final ContentActivity a = details(video, false);
        final StorageEntry entry = (StorageEntry) ModelBuilder.buildSource(a).l$().get(0);
        assertTrue(ContentSelector.createSelection(true, entry, a).d());
        ShadowLooper.idleMainLooper();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.contentMovePc_titleLibraryFolder), shadowOf(dialog).getTitle().toString());
        final TextView subject = (TextView) dialog.findViewById(R.id.subject);
        assertTrue(subject.getText().toString().contains(a.getString(R.string.app_name)));
        dialog.findViewById(R.id.detail).performClick();
        ShadowLooper.idleMainLooper();
        final AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) detail.findViewById(R.id.moveFrom)).getText().length() > 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }
}
