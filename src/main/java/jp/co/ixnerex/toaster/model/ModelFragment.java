package jp.co.ixnerex.toaster.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.ixnerex.toaster.R;

import unnamed.DrawerHost;

/**
 * ギャラリー番号に対応する項目のアイコンとテキストを表示する{@link Fragment}。
 */
public class ModelFragment extends Fragment {

    /**
     * Reads the "gallery" int from the bundle given by getArguments(). Bundle.getInt gives 0 when the key is
     * absent, so a missing argument looks up gallery 0.
     */
    private ModelItem findItem() {
        Bundle bundle = getArguments();
        return ModelItems.forGallery(new GalleryIndex(bundle.getInt(
                "gallery")).galleryIndex);
    }

    /**
     * The view is inflated with attachToRoot false because the fragment adds the returned view to
     * the container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ModelItem info = findItem();
        View view = inflater.inflate(R.layout.model, container, false);
        ((ImageView) view.findViewById(android.R.id.icon1)).setImageResource(info.icon);
        ((TextView) view.findViewById(android.R.id.text1)).setText(info.title);
        return view;
    }

    /**
     * A menu id of 0 means the item has no menu.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelItem info = findItem();
        setHasOptionsMenu(info.menu != 0);
    }

    /**
     * The item's menu is inflated only when hasOptionsMenu() holds, and not while the activity's
     * navigation drawer is open (DrawerHost.isDrawerOpen()).
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(hasOptionsMenu()) {
            FragmentActivity activity = getActivity();
            if(! (activity instanceof DrawerHost) || !((DrawerHost) activity).isDrawerOpen()) {
                inflater.inflate(findItem().menu, menu);
            }
        }
    }

}
