package jp.co.ixnerex.toaster.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FragmentTags;

/** The start: launcher to the main screen in both navigation modes, sections, settings menu. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  private static SectionHost launch() throws Exception {
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertTrue(launcher.isFinishing());
    SectionHost host = (SectionHost) Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(SectionHost.class), next).setup().get();
    ShadowLooper.idleMainLooper();
    return host;
  }

  private static Fragment section(SectionHost host) {
    ShadowLooper.idleMainLooper();
    host.getSupportFragmentManager().executePendingTransactions();
    return host.getSupportFragmentManager().findFragmentById(R.id.section_content);
  }

  @Test public void tabsOpenEachSectionAndSettings() throws Exception {
    SectionHost host = launch();
    assertTrue(host instanceof BarTabActivity);
    ViewGroup tabs = (ViewGroup) host.findViewById(R.id.section_tabs);
    assertEquals(5, tabs.getChildCount());
    Class<?> previous = section(host).getClass();
    for (int i = 1; i < tabs.getChildCount(); i++) {
      tabs.getChildAt(i).performClick();
      Class<?> shown = section(host).getClass();
      assertTrue(tabs.getChildAt(i).isSelected());
      assertTrue(shown != previous);
      previous = shown;
    }
    host.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void drawerModeFollowsThePreferenceAndListsEachStorage() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    ShadowEnvironment.setExternalStorageState(ctx.getExternalFilesDirs(null)[0], Environment.MEDIA_MOUNTED);
    new java.io.File(ctx.getExternalFilesDirs(null)[0], "video").mkdirs();
    PreferenceManager.getDefaultSharedPreferences(ctx).edit()
        .putString(ctx.getString(R.string.prefKey_topLevelNavigation), ctx.getString(R.string.prefValue_navigation_drawer)).commit();
    SectionHost host = launch();
    assertTrue(host instanceof DrawerActivity);
    ListView list = (ListView) host.findViewById(R.id.section_list);
    assertEquals(ctx.getString(R.string.navi_library_all), list.getItemAtPosition(1));
    assertEquals(ctx.getString(R.string.preference_entry_path_default), list.getItemAtPosition(2));
    Fragment first = section(host);
    shadowOf(list).performItemClick(2);
    assertTrue(section(host) instanceof VideoListFragment && section(host) != first);
    assertEquals(ctx.getString(R.string.preference_entry_path_default), host.getTitle().toString());
    // the library folder exists, so the start warned about it (preference_key_warnReadOnlyLibraryOnAppStart)
    host.getFragmentManager().executePendingTransactions();
    assertNotNull(host.getFragmentManager().findFragmentByTag(FragmentTags.MODULE$.tag()));
  }

  @Test public void theNewsNoticeOpensTheNewsSectionAndALaterIntentSwitches() throws Exception {
    new NewsOpener(RuntimeEnvironment.getApplication()).open();
    Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<BarTabActivity> c = Robolectric.buildActivity(BarTabActivity.class, open).setup();
    assertEquals(NewsSection.MODULE$.fragment(), section(c.get()).getClass());
    c.newIntent(new Intent().putExtra(SectionHost.EXTRA_SECTION, SectionType.DOWNLOAD.name()));
    assertTrue(section(c.get()) instanceof DownloadListFragment);
  }
}
