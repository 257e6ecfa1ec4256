/*
 * Drives the settings screens, the about screen, the laboratory navigation switch, the storage
 * picker and the browser router through Robolectric, much as a user reaches them. Each test builds
 * its activity with setup(), so it runs through its lifecycle up to resumed, and then reads
 * preferences, results or started intents. The laboratory and storage tests save a choice in
 * default shared preferences, and a later activity reads it back. The router test resolves a URL
 * against the manifest's intent filters and then follows the VIEW intent that the launcher sends
 * on.
 */
package jp.co.ixnerex.toaster.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.navigation.LauncherActivity;
import jp.co.ixnerex.toaster.navigation.drawer.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Settings, about, laboratory, storage selection and the browser router from their entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
  /**
   * Robolectric gives each test a fresh application, so preferences saved in one test start empty
   * in the next.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test public void settings_showsTheCategoriesOfThisConfiguration() {
    SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // In this configuration the plain browser URL entry is left out and the portal list is kept,
    // so null here and non-null below are both expected.
    assertNull(a.findPreference(a.getString(R.string.preference_key_browser_url)));
    assertNotNull(a.findPreference(a.getString(R.string.preference_key_browser_portals)));
    assertNotNull(a.findPreference(a.getString(R.string.preference_key_news_notification)));
    // The download settings entry opens another screen through an intent rather than holding a
    // value itself.
    assertNotNull(a.findPreference(a.getString(R.string.preference_key_download_settings)).getIntent());
    assertNull(a.findPreference(a.getString(R.string.preference_key_category_laboratory)));
    // Nothing is saved yet, so the summary reports the default orientation choice.
    assertEquals("Sensor", a.findPreference(a.getString(R.string.preference_key_orientation)).getSummary().toString());
    assertNull(a.findPreference(a.getString(R.string.preference_key_path)));
    assertEquals(AboutPrefActivity.class.getName(),
        a.findPreference(a.getString(R.string.pref_about)).getIntent().getComponent().getClassName());
  }

  @Test public void about_showsTheVersion() {
    AboutPrefActivity a = Robolectric.buildActivity(AboutPrefActivity.class).setup().get();
    // The summary comes from the package's version name, which the test build sets so that it
    // reads "Version 1.0".
    assertEquals("Version 1.0", a.findPreference(a.getString(R.string.keyPref_appVer)).getSummary().toString());
  }

  @Test public void laboratory_choosesTheNavigation() {
    LaboratorySettingsActivity a = Robolectric.buildActivity(LaboratorySettingsActivity.class).setup().get();
    ((ListPreference) a.findPreference(a.getString(R.string.prefKey_topLevelNavigation))).setValue(a.getString(R.string.prefValue_navigation_drawer));
    // setValue saves the value at once; idling the main looper runs any work the change posted
    // before the summary is read.
    ShadowLooper.idleMainLooper();
    assertEquals("Drawer", a.findPreference(a.getString(R.string.prefKey_topLevelNavigation)).getSummary().toString());
    // A new launcher reads the value just saved and forwards to the drawer host instead of the tab
    // host.
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    assertEquals(DrawerActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void storageSelection_savesTheChoice() {
    // The picker only offers mounted volumes, so both the global state and the state of the first
    // app files directory must be mounted.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowEnvironment.setExternalStorageState(app.getExternalFilesDirs(null)[0], Environment.MEDIA_MOUNTED);
    // newRequest builds the launch intent from a calling activity, which only has to exist and
    // does not need to be set up.
    Activity a = Robolectric.buildActivity(StorageSelection.class, StorageSelection.newRequest(Robolectric.buildActivity(Activity.class).get())).setup().get();
    ListView list = (ListView) shadowOf(a).getContentView();
    assertTrue(list.getAdapter().getCount() >= 1);
    // Clicking position 0 picks the first storage, which ends the picker with RESULT_OK and saves
    // that storage's path.
    list.performItemClick(null, 0, 0);
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertNotNull(PreferenceManager.getDefaultSharedPreferences(app).getString(a.getString(R.string.preference_key_path), null));
    // Without a request intent the picker still opens, and back ends it with RESULT_CANCELED and
    // saves nothing.
    ActivityController<StorageSelection> cancelled = Robolectric.buildActivity(StorageSelection.class).setup();
    cancelled.get().onBackPressed();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled.get()).getResultCode());
  }

  @Test public void browserRouter_opensTheUrlWithTheAskedParameters() {
    Intent about = new Intent(Intent.ACTION_VIEW, Uri.parse(
        "http://localhost/about/?browse_url=http%3A%2F%2Fexample.com%2Fp;query_packageName=pkg;browser_package=com.example.browser"));
    assertEquals(LauncherActivity.class.getName(), app.getPackageManager().resolveActivity(about, 0).activityInfo.name);
    // The manifest filter only accepts the bare /about/ path, so a deeper path resolves to no
    // activity at all.
    assertNull(app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/about/x")), 0));
    Activity main = Robolectric.buildActivity(LauncherActivity.class, about).setup().get();
    Intent view = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    // query_packageName=pkg names the parameter to append, and the launcher fills it with its own
    // package, giving ?pkg=jp.co.ixnerex.toaster after the decoded URL.
    assertEquals("http://example.com/p?pkg=jp.co.ixnerex.toaster", view.getDataString());
    // browser_package becomes the intent's package, so only that browser can handle the VIEW
    // intent.
    assertEquals("com.example.browser", view.getPackage());
  }
}
