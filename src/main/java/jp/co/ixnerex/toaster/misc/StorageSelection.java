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

import unnamed.ala;
import unnamed.atp;

/**
 * Lists the storages; a choice is saved with PathSaver and returns RESULT_OK.
 */
public class StorageSelection extends Activity implements AdapterView.OnItemClickListener {
    private PortalRepository repository;

    public static Intent newRequest(Activity activity) {
        return new Intent(activity, StorageSelection.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelBuilder.initialize(this);
        repository = new PortalRepository(this);
        atp portals = repository.getPortals();
        ArrayList<String> labels = new ArrayList<String>();
        for (int i = 0; i < portals.s(); i++) {
            labels.add(((StorageEntry) ((ala) portals.lift().apply(i)).c()).getEntryPath());
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels));
        list.setItemChecked(repository.getCurrentIndex(), true);
        list.setOnItemClickListener(this);
        setContentView(list);
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new PathSaver(repository).apply(((ala) repository.getDirectories().lift().apply(position)).c());
        setResult(RESULT_OK);
        finish();
    }
}
