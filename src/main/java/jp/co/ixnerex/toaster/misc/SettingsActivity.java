/*
 * Main settings screen that combines four preference XML files and then removes or wires
 * categories according to the model config and the storage sources found. Developer mode keeps the
 * browser URL and laboratory entries. Disabled news or downloads remove their categories, and the
 * storage count decides whether a path list is offered. While resumed, one SummaryUpdater keeps
 * the orientation, controller-layout and path summaries current. onCreate and onDestroy go through
 * ActivityHelper rather than calling the superclass directly.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.ContentSelector;
import jp.co.ixnerex.toaster.download.activity.DownloadSettingActivity;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.ModelHolder;
import jp.co.ixnerex.toaster.video.PlayerPreferences;
import jp.co.ixnerex.toolbox.preference.SuppressDeprecatedPreferenceActivity;
import jp.co.ixnerex.toolbox.scala.content.IntentBuilders;

import unnamed.ActivityDelegate;
import unnamed.ActivityHelper;
import unnamed.ActivityLifecycle;
import unnamed.blm;
import unnamed.ClassTokens;
import unnamed.DefaultSummaryFormat;
import unnamed.bag;
import unnamed.ItemSeq;
import unnamed.KeyValueMap;
import unnamed.amk;
import unnamed.MapFactory;
import unnamed.apc;
import unnamed.Maybes;
import unnamed.PairCollection;
import unnamed.akx;
import unnamed.PredefHelper;
import unnamed.SequenceFactory;
import unnamed.StartStopTracked;
import unnamed.StartStopTracking;
import unnamed.SummaryUpdater;
import unnamed.SummaryUpdaters;
import unnamed.TypeEvidence;

public class SettingsActivity
  extends SuppressDeprecatedPreferenceActivity implements ActivityDelegate, StartStopTracked
{
  public SettingsActivity() {
    // Registers the activity with ActivityHelper at construction, before any lifecycle callback
    // runs.
    ActivityHelper.attach ( this );
  }
  /**
   * These are the only places the superclass onCreate, onDestroy, onStart and onStop run, because
   * the overriding methods below do not call super.
   */
  @Override final public void performCreate ( Bundle savedInstanceState ) { super.onCreate ( savedInstanceState ); }
  @Override final public void performDestroy() { super.onDestroy(); }
  @Override final public void superOnStart() { super.onStart(); }
  @Override final public void superOnStop() { super.onStop(); }
  @Override final public ActivityLifecycle getHelper() { return callbacks; }
  /**
   * callbacks holds the ActivityLifecycle stored by setHelper; getHelper returns null until
   * setHelper has been called.
   */
  @Override final public void setHelper ( final ActivityLifecycle callbacks ) { this.callbacks = callbacks; }

  @Override public void onCreate ( Bundle savedInstanceState ) {
    // Runs first, ahead of ActivityHelper.create and every ModelHolder.getConfig and ModelBuilder
    // call below.
    ModelBuilder.initialize ( this );
    ActivityHelper.create ( this, savedInstanceState );
    setTitle ( R.string.settings );
    // 共通設定
    addPreferencesFromResource ( R.xml.pref_cat_general );
    // プレーヤ設定
    addPreferencesFromResource ( R.xml.player_pref );
    // ブラウザ設定
    addPreferencesFromResource ( R.xml.pref_cat_web_browser );
    // 個別カスタマイズ
    addPreferencesFromResource ( R.xml.settings );
    // Called only after all four XML files are added, so the whole screen, including the player
    // entries, is in place.
    PlayerPreferences.setup ( getPreferenceScreen() );
    final PreferenceFinder finder = new PreferenceFinder ( this );
    final PreferenceGroup browserPrefGroup = ( PreferenceGroup ) finder.find ( R.string.preference_key_category_browser );
    // Maps each browser key to a boolean: the URL key to developer mode, and the portals key to
    // whether more than one portal entry value exists. For example, a single portal value maps the
    // portals key to false.
    final KeyValueMap browserPrefs = MapFactory.of (
      PredefHelper.wrapObjectArray ( new amk [] {
        PredefHelper.keyOf ( R.string.preference_key_browser_url ).pairedWith (
          ModelHolder.getConfig().isDeveloperMode()
        ),
        PredefHelper.keyOf ( R.string.preference_key_browser_portals ).pairedWith (
          finder.activity.getPreferenceScreen().getContext().getResources().getStringArray ( R.array.prefPortalPage_entryValues ).length > 1
        )
      } )
    );
    // If ValueCheckFunction matches any entry, the filtered, remapped entries go to
    // RemovePreferenceFunction with the browser group. Otherwise the whole browser category is
    // removed from the screen.
    if (
      browserPrefs.anyMatch ( new ValueCheckFunction() )
    ) ( ( PairCollection ) browserPrefs.filter ( new NonNullCheckFunction() ) ).mapEntries ( new NegatedValueFunction() ).applyToEach (
      new RemovePreferenceFunction ( finder, browserPrefGroup )
    ); else finder.activity.getPreferenceScreen().removePreference ( browserPrefGroup );
    // News 設定
    PreferenceGroup newsPrefGroup = ( PreferenceGroup ) finder.find ( R.string.preference_key_category_news );
    // With news disabled the whole news category goes. Otherwise the notification entry found
    // inside it gets a SetChangeListenerFunction built from the finder.
    if ( ModelHolder.getConfig().isNewsEnabled() ) {
      Maybes.of ( finder.findIn ( newsPrefGroup, R.string.preference_key_news_notification ) ).forEach ( new SetChangeListenerFunction ( finder ) );
    } else {
      finder.activity.getPreferenceScreen().removePreference ( newsPrefGroup );
    }
    // ダウンロード設定
    if ( ModelHolder.getConfig().isDownloadDisabled() ) {
      // A download-disabled config drops the whole download category. Otherwise tapping the
      // download settings entry launches the intent from DownloadSettingActivity.createIntent.
      finder.activity.getPreferenceScreen().removePreference(
        finder.find ( R.string.preference_key_category_download )
      );
    } else finder.find ( R.string.preference_key_download_settings ).setIntent ( DownloadSettingActivity.createIntent ( finder.getContext() ) );
    // 実験用設定
    if ( !ModelHolder.getConfig().isDeveloperMode() ) {
      // Outside developer mode the laboratory category is removed. In developer mode its entry
      // opens the laboratory screen through the intent built by LaboratorySettingsPreferences.
      finder.activity.getPreferenceScreen().removePreference ( finder.find ( R.string.preference_key_category_laboratory ) );
    } else finder.find ( R.string.preference_key_laboratory_settings ).setIntent ( IntentBuilders.toIntent ( LaboratorySettingsPreferences.MODULE$.intentFor ( finder.getContext() ) ) );
    // about 設定
    AboutPreferences.MODULE$.addPreferences ( finder.activity );

    // コンテンツ設定
    final PreferenceGroup contentPrefGroup = ( PreferenceGroup ) finder.find ( R.string.preference_key_category_storage );
    final ItemSeq storages;
    if ( ModelHolder.getConfig().isDownloadDisabled() ) {
      // With downloads disabled the storage list is empty, so size 0 removes the path list below.
      storages = ( ItemSeq ) SequenceFactory.MODULE$.from ( bag.MODULE$ );
    } else storages = ModelBuilder.buildSource ( finder.getContext() );
    final Preference pathPref = finder.findIn ( contentPrefGroup, R.string.preference_key_path );
    // The path preference must be a ListPreference; any other type throws a MatchError.
    if ( !( pathPref instanceof ListPreference ) ) throw new akx ( pathPref );
    final ListPreference pathListPref = ( ListPreference ) pathPref;
    // Zero or one storage leaves nothing to choose, so the list is removed. With two or more
    // storages, for example size 2, both arrays are filled.
    if ( storages.size() <= 1 ) {
      contentPrefGroup.removePreference ( pathListPref );
    } else {
      // Entries and entry values are both mapped from the same storage list, so index i of each
      // refers to the same storage.
      final apc entries = ( apc ) storages.map (
        new ModelSecondFunction(), SequenceFactory.MODULE$.builderFactory()
      );
      // ListPreference shows entries to the user and persists the matching entry value. Here
      // labels come from ModelSecondFunction and stored values from ModelFirstFunction.
      pathListPref.setEntries ( ( CharSequence[] ) entries.toArray ( blm.a ( CharSequence.class ) ) );
      final apc entryValues = ( apc ) storages.map (
        new ModelFirstFunction(), SequenceFactory.MODULE$.builderFactory()
      );
      pathListPref.setEntryValues ( ( CharSequence[] ) entryValues.toArray ( blm.a ( CharSequence.class ) ) );
    }
    final Preference warnReadOnly = finder.findIn ( contentPrefGroup, R.string.preference_key_warnReadOnlyLibraryOnAppStart );
    // The read-only warning only matters when expanding the storages yields content, so an empty
    // result drops it. Otherwise its changes go to a ContentToggleListener.
    if ( ContentSelector.expandTree ( storages ).isEmpty() ) {
      contentPrefGroup.removePreference ( warnReadOnly );
    } else warnReadOnly.setOnPreferenceChangeListener ( new ContentToggleListener ( finder ) );
    // This check comes after the removals above. For example, if the path list and the warning
    // were both removed and the group held nothing else, its count is 0 and the whole storage
    // category disappears.
    if ( contentPrefGroup.getPreferenceCount() <= 0 ) finder.activity.getPreferenceScreen().removePreference ( contentPrefGroup );
  }
  @Override public void onDestroy() {
    ActivityHelper.destroy ( this );
  }
  @Override public void onStart() {
    StartStopTracking.onStart ( this );
  }
  @Override public void onStop() {
    StartStopTracking.onStop ( this );
  }
  @Override public void onResume() {
    super.onResume();
    // Summaries are refreshed before registering, because changes made while paused reach no
    // listener.
    getPrefChangeListener().updateAll();
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener ( getPrefChangeListener() );
  }
  @Override public void onPause() {
    // The listener is unregistered before the superclass pause, using the same cached instance
    // that onResume registered.
    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener ( getPrefChangeListener() );
    super.onPause();
  }
  // Lazily creates the listener with double-checked locking
  private SummaryUpdater getPrefChangeListener() {
    // Bit 0 of the volatile initState marks the listener as built, and the second check under the
    // lock keeps concurrent callers from creating two.
    if ( ( initState & 1 ) == 0 ) synchronized ( this ) {
      if ( ( initState & 1 ) == 0 ) {
        prefChangeListener = SummaryUpdaters.create (
          getPreferenceScreen(),
          PredefHelper.wrapIntArray ( new int [] {
            R.string.preference_key_orientation,
            R.string.preference_key_player_controllerLayout,
            R.string.preference_key_path
          } ),
          ClassTokens.forClass ( ListPreference.class ),
          TypeEvidence.instance(),
          DefaultSummaryFormat.MODULE$
        );
        // The bit is set only after the assignment, so a thread that sees it also sees the built
        // listener.
        initState |= 1;
      }
    }
    return prefChangeListener;
  }
  private SummaryUpdater prefChangeListener;
  private volatile int initState;
  private ActivityLifecycle callbacks;
}
