/*
 * Activity that lists storages as single-choice rows. onCreate builds two parallel lists, the kept
 * StorageSource objects and their labels, so one list position indexes both. The current storage
 * is checked in advance when it is among the kept ones. The result stays RESULT_CANCELED unless a
 * row is tapped. A tap saves that source through PathSaver, sets RESULT_OK and finishes.
 */
package jp.co.ixnerex.toaster.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.PathSaver;
import jp.co.ixnerex.toaster.model.PortalRepository;
import jp.co.ixnerex.toaster.model.StorageEntry;
import jp.co.ixnerex.toaster.model.StorageSource;

import unnamed.ala;
import unnamed.atp;

/**
 * Lists the storages that have a download folder (the app's files folder); a choice is saved with
 * PathSaver and returns RESULT_OK.
 */
public class StorageSelection extends Activity implements AdapterView.OnItemClickListener {
    private PortalRepository repository;
    /**
     * Runs parallel to the adapter's labels; onItemClick relies on the two having matching
     * positions.
     */
    private final ArrayList<StorageSource> sources = new ArrayList<StorageSource>();

    public static Intent newRequest(Activity activity) {
        return new Intent(activity, StorageSelection.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelBuilder.initialize(this);
        repository = new PortalRepository(this);
        atp entries = repository.getStorageEntries();
        ArrayList<String> labels = new ArrayList<String>();
        int current = repository.getCurrentIndex();
        // A position in the filtered list, not a repository index; it stays -1 when the current
        // storage is skipped.
        int checked = -1;
        for (int i = 0; i < entries.s(); i++) {
            StorageSource source = (StorageSource) ((ala) repository.getDirectories().lift().apply(i)).c();
            // An entry is skipped unless getFilesDir().d() holds, so list positions can fall below
            // repository indices. For example, if storages 0 and 2 are kept and the current index
            // is 2, checked becomes 1.
            if (source.getFilesDir().d()) {
                if (i == current) {
                    checked = sources.size();
                }
                sources.add(source);
                labels.add(((StorageEntry) ((ala) entries.lift().apply(i)).c()).getLabel());
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels));
        list.setItemChecked(checked, true);
        list.setOnItemClickListener(this);
        setContentView(list);
        // Set up front, so leaving by Back, or any other way without a choice, reports cancel.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new PathSaver(repository).apply(sources.get(position));
        setResult(RESULT_OK);
        finish();
    }
}
