/*
 * Base main-screen activity: onCreate hands start-up to HomePageLoader, and superOnCreate builds
 * the layout, the section array and the navigation, while subclasses supply the layout and the
 * tabs or drawer. The sections array and current index are shared state: selectSection swaps a
 * section's fragment into R.id.section_content and tells the subclass to mark it, and the index
 * survives recreation. onResume and onPause call HomePageLoader instead of the super methods,
 * which run only through superOnResume and superOnPause.
 */
package jp.co.ixnerex.toaster.navigation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.ContentSelector;
import jp.co.ixnerex.toaster.controller.Controller;
import jp.co.ixnerex.toaster.controller.ControllerCommand;
import jp.co.ixnerex.toaster.controller.DialogId;
import jp.co.ixnerex.toaster.controller.RequestCode;
import jp.co.ixnerex.toaster.controller.SectionType;
import jp.co.ixnerex.toaster.general.webkit.ControllerAuthRequest;
import jp.co.ixnerex.toaster.misc.ScreenSizeChecker;
import jp.co.ixnerex.toaster.misc.SettingsActivity;
import jp.co.ixnerex.toaster.model.DimensionProvider;
import jp.co.ixnerex.toaster.model.HomeController;
import jp.co.ixnerex.toaster.model.HomeHandler;
import jp.co.ixnerex.toaster.model.HomePageLoader;
import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.ModelRegistry;

import unnamed.DrawerHost;
import unnamed.ala;
import unnamed.blm;

/**
 * The main screen shared by both navigation modes: hosts the sections of
 * ModelRegistry.buildNavigation() and shows the selected one's fragment in R.id.section_content.
 */
public abstract class SectionHost extends ActionBarActivity implements Controller, ControllerCommand, HomeController, DrawerHost {
    /**
     * Serves both as the intent extra naming a SectionType and as the saved-state key for the
     * section index.
     */
    public static final String EXTRA_SECTION = "section";

    /**
     * Set in superOnCreate; DrawerActivity replaces it with an expanded array during
     * setUpNavigation, so indexes refer to the array as it is after that call.
     */
    protected DimensionProvider[] sections;
    /**
     * -1 means no section has been shown, so the first selectSection(0) is not skipped as a
     * repeat.
     */
    private int current = -1;
    private HomeHandler homeHandler;

    protected abstract int layout();

    /** Builds the tabs or the drawer list for the sections. */
    protected abstract void setUpNavigation();

    /** Marks the selected section in the tabs or the drawer list. */
    protected abstract void onSectionSelected(int index);

    /**
     * super.onCreate runs only inside superOnCreate, so the layout and sections exist only after
     * that method has been called. ModelBuilder is initialized and the default handler is set
     * before loadHome receives the saved state.
     */
    @Override
    protected void onCreate(Bundle state) {
        ModelBuilder.initialize(this);
        HomePageLoader.setDefaultHomeHandler(this);
        HomePageLoader.loadHome(this, state);
    }

    @Override
    public void superOnCreate(Bundle state) {
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        super.onCreate(state);
        setContentView(layout());
        // buildNavigation's result is turned into an array through blm.a and cast to
        // DimensionProvider[].
        sections = (DimensionProvider[]) ModelRegistry.MODULE$.buildNavigation().a(blm.a(DimensionProvider.class));
        // Runs after sections is assigned, because both subclasses read it here.
        setUpNavigation();
        // On recreation the saved index is only marked in the navigation, and the restored
        // fragment is left in place. Setting current makes a later selectSection with the same
        // index do nothing.
        if (state != null) {
            current = state.getInt(EXTRA_SECTION, 0);
            onSectionSelected(current);
        }
        ScreenSizeChecker.MODULE$.checkAndShowDialog(this);
        // The library-folder prompt appears only on a fresh start with the preference on; the
        // preference defaults to true when it has never been set.
        if (state == null && PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.preference_key_warnReadOnlyLibraryOnAppStart), true)) {
            ContentSelector.showLibraryFolders(false, this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that showRequestedSection reads the new intent's extra, not the
        // one that started the activity.
        setIntent(intent);
        showRequestedSection();
    }

    /** Selects the section named by the intent's EXTRA_SECTION (a SectionType), else the first. */
    public void showRequestedSection() {
        int index = 0;
        String type = getIntent().getStringExtra(EXTRA_SECTION);
        if (type != null) {
            // valueOf throws IllegalArgumentException for a name that is not a SectionType.
            ala screen = ModelRegistry.MODULE$.screenFor(SectionType.valueOf(type));
            // Only when screen.d() is true is screen.c() compared, by identity, with each section;
            // the last match wins, and with no match the index stays 0.
            for (int i = 0; i < sections.length; i++) if (screen.d() && sections[i] == screen.c()) index = i;
        }
        selectSection(index);
    }

    public void selectSection(int index) {
        // A repeat of the shown section and any index at or past the end are ignored; with 3
        // sections, selectSection(3) does nothing.
        if (index == current || index >= sections.length) return;
        current = index;
        // apply() builds a new fragment on every selection, and replace drops the previous one.
        // commit is asynchronous and throws IllegalStateException after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.section_content, sections[index].apply()).commit();
        onSectionSelected(index);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Read back in superOnCreate to mark the same section after recreation.
        state.putInt(EXTRA_SECTION, current);
    }

    @Override
    protected void onResume() {
        // super.onResume is not called here; superOnResume is the only path to the platform call.
        HomePageLoader.attach(this);
    }

    @Override
    protected void onPause() {
        // Same as onResume: super.onPause is reached only through superOnPause.
        HomePageLoader.detach(this);
    }

    @Override
    public void superOnResume() {
        super.onResume();
    }

    @Override
    public void superOnPause() {
        super.onPause();
    }

    @Override
    public HomeHandler homeHandler() {
        return homeHandler;
    }

    @Override
    public void setHomeHandler(HomeHandler handler) {
        homeHandler = handler;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.start_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Web views may ask for the HTTP authentication dialog. */
    @Override
    public boolean execute(Object target) {
        // Returns true for any target, so every such request is accepted.
        return true;
    }

    @Override
    public boolean isDrawerOpen() {
        // The tab screen has no drawer; DrawerActivity overrides this.
        return false;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog ids are matched against the RequestCode and DialogId codes; any other id goes to
        // the platform default, which returns null.
        if (id == RequestCode.BASIC_AUTH.code()) {
            return ControllerAuthRequest.createDialog(this);
        }
        if (id == DialogId.SUPPORT_SCREEN_MAXIMUM_DP.id()) {
            return new AlertDialog.Builder(this).setMessage(R.string.start_screen_not_supported)
                    .setPositiveButton(android.R.string.ok, null).create();
        }
        return super.onCreateDialog(id);
    }
}
