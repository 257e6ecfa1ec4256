/*
 * Follows the start of the app from the launcher to the main screen in tab mode and in drawer
 * mode, then through each section, the settings menu and the read-only library warning. launch()
 * runs the launcher, checks that it hands off and finishes, and builds whichever SectionHost it
 * started with that same intent. section() drains the looper and pending support fragment
 * transactions so that the fragment in the content area is the current one. Storage layouts are
 * set up before launch, because the host reads them while it starts. ShadowCardContext adds a
 * second volume for the read-only test, and the static field it reads must be set before launch.
 */
package jp.co.ixnerex.toaster.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.VideoListFragment;
import jp.co.ixnerex.toaster.controller.NewsOpener;
import jp.co.ixnerex.toaster.controller.SectionType;
import jp.co.ixnerex.toaster.download.activity.DownloadListFragment;
import jp.co.ixnerex.toaster.misc.SettingsActivity;
import jp.co.ixnerex.toaster.news.activity.NewsSection;
import jp.co.ixnerex.toaster.navigation.drawer.DrawerActivity;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FragmentTags;

/** The start: launcher to the main screen in both navigation modes, sections, settings menu. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  private static SectionHost launch() throws Exception {
    // The launcher only routes: it starts the host that matches the saved navigation mode and then
    // finishes.
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertTrue(launcher.isFinishing());
    // The started intent is passed to the host, so extras such as a requested section reach it
    // just as they do on a device.
    SectionHost host = (SectionHost) Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(SectionHost.class), next).setup().get();
    // The host posts its first section, so the looper is idled before the host is handed back.
    ShadowLooper.idleMainLooper();
    return host;
  }

  private static Fragment section(SectionHost host) {
    ShadowLooper.idleMainLooper();
    // Commits posted to the looper are not enough; pending transactions must run too, or the
    // fragment found would still be the old one.
    host.getSupportFragmentManager().executePendingTransactions();
    return host.getSupportFragmentManager().findFragmentById(R.id.section_content);
  }

  @Test public void tabsOpenEachSectionAndSettings() throws Exception {
    SectionHost host = launch();
    assertTrue(host instanceof BarTabActivity);
    ViewGroup tabs = (ViewGroup) host.findViewById(R.id.section_tabs);
    // Five tabs: the first is already shown on start, so the loop clicks from index 1.
    assertEquals(5, tabs.getChildCount());
    Class<?> previous = section(host).getClass();
    for (int i = 1; i < tabs.getChildCount(); i++) {
      tabs.getChildAt(i).performClick();
      Class<?> shown = section(host).getClass();
      assertTrue(tabs.getChildAt(i).isSelected());
      // Each tab must replace the section fragment with a different class, which shows that no two
      // tabs lead to the same section.
      assertTrue(shown != previous);
      previous = shown;
    }
    // The settings action is handled by the host's own menu code and starts the settings screen.
    host.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void drawerModeFollowsThePreferenceAndListsEachStorage() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    ShadowEnvironment.setExternalStorageState(ctx.getExternalFilesDirs(null)[0], Environment.MEDIA_MOUNTED);
    // Creating the video folder in the app's own files directory makes it a writable library,
    // which the drawer then lists.
    new java.io.File(ctx.getExternalFilesDirs(null)[0], "video").mkdirs();
    // The navigation choice is saved before launch because the launcher reads it only when it
    // starts.
    PreferenceManager.getDefaultSharedPreferences(ctx).edit()
        .putString(ctx.getString(R.string.prefKey_topLevelNavigation), ctx.getString(R.string.prefValue_navigation_drawer)).commit();
    SectionHost host = launch();
    assertTrue(host instanceof DrawerActivity);
    ListView list = (ListView) host.findViewById(R.id.section_list);
    // Position 1 is the entry for the whole library and position 2 is the first storage.
    assertEquals(ctx.getString(R.string.navi_library_all), list.getItemAtPosition(1));
    assertEquals(ctx.getString(R.string.preference_entry_path_default), list.getItemAtPosition(2));
    Fragment first = section(host);
    shadowOf(list).performItemClick(2);
    assertTrue(section(host) instanceof VideoListFragment && section(host) != first);
    // Picking a storage shows its videos and uses that storage's label as the screen title.
    assertEquals(ctx.getString(R.string.preference_entry_path_default), host.getTitle().toString());
    // only the writable folder exists: no read-only-library warning on start, and no switch for it
    host.getFragmentManager().executePendingTransactions();
    assertNull(host.getFragmentManager().findFragmentByTag(FragmentTags.MODULE$.tag()));
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    assertNull(settings.findPreference(ctx.getString(R.string.preference_key_warnReadOnlyLibraryOnAppStart)));
  }

  /** Robolectric reports one volume; this adds a card, whose root is read-only to the app, as API 19+ does. */
  @Implements(className = "android.app.ContextImpl")
  public static class ShadowCardContext extends ShadowContextImpl {
    /**
     * Set by the test before launch; while it is null the added card path would only be a relative
     * path.
     */
    static File card;

    @Implementation protected File[] getExternalFilesDirs(String type) {
      // The first entry keeps the usual app directory, and the second is the app's folder on the
      // card, below a card root that the app only reads.
      return new File[] { getExternalFilesDir(type), new File(card, "Android/data/jp.co.ixnerex.toaster/files") };
    }
  }

  @Config(shadows = ShadowCardContext.class)
  @Test public void aReadOnlyLibraryIsWarnedOnStartAndItsSwitchShowsTheFolderDialog() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    File card = ShadowCardContext.card = RuntimeEnvironment.getTempDirectory().create("card").toFile();
    // Both volumes must be marked mounted or the card would be skipped.
    for (File files : ctx.getExternalFilesDirs(null)) ShadowEnvironment.setExternalStorageState(files, Environment.MEDIA_MOUNTED);
    // A video folder at the card root, outside the app's own folder, is a library the app can read
    // but not write to, which triggers the warning.
    new File(card, "contents/video").mkdirs();
    SectionHost host = launch();
    host.getFragmentManager().executePendingTransactions();
    assertNotNull(host.getFragmentManager().findFragmentByTag(FragmentTags.MODULE$.tag()));

    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    CheckBoxPreference warn = (CheckBoxPreference) settings.findPreference(ctx.getString(R.string.preference_key_warnReadOnlyLibraryOnAppStart));
    // The warning switch starts checked, and clicking it turns it off and opens the dialog that
    // explains how to set up the library folder.
    warn.performClick(settings.getPreferenceScreen());
    assertFalse(warn.isChecked());
    settings.getFragmentManager().executePendingTransactions();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(ctx.getString(R.string.contentMovePc_titleLibraryFolder), shadowOf(dialog).getTitle().toString());
    assertTrue(((TextView) dialog.findViewById(R.id.settings_description)).getText().toString()
        .contains(ctx.getString(R.string.contentMovePc_settingNewFolder)));
  }

  @Test public void theNewsNoticeOpensTheNewsSectionAndALaterIntentSwitches() throws Exception {
    // The news notice opens its screen from the application context, so the intent it sends is
    // taken from the application shadow.
    new NewsOpener(RuntimeEnvironment.getApplication()).open();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<BarTabActivity> c = Robolectric.buildActivity(BarTabActivity.class, open).setup();
    // The intent from the notice chooses the news section as the first one shown.
    assertEquals(NewsSection.MODULE$.fragment(), section(c.get()).getClass());
    // newIntent sends a later intent to the running host, and the section named in EXTRA_SECTION
    // replaces the shown one.
    c.newIntent(new Intent().putExtra(SectionHost.EXTRA_SECTION, SectionType.DOWNLOAD.name()));
    assertTrue(section(c.get()) instanceof DownloadListFragment);
  }
}
