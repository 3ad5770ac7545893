/*
 * Shows the favourites held by the shared Devices favourites manager in a grid, passes a tapped
 * favourite to the host activity, and deletes one after a long press and a confirmation. The
 * favourites field and the adapter hold the same list. Every path that may change it (refresh, the
 * Yes button, a failed delete) re-reads the list from the manager and hands it to the adapter, so
 * the grid and the field stay in step. The host activity must implement
 * OnFavoriteSelectedListener, and this is checked when the fragment attaches.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.FavouritesGridAdapter;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

public class FavoritesFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Key under which newInstance stores the device id in the fragment's arguments bundle.
     */
    private static final String DEVICE_ID_KEY = "deviceId";
    private Logger logger = new Logger(Fragment.class);
    private OnFavoriteSelectedListener listener;
    private List<FavouriteModel> favourites;
    private FavouritesGridAdapter adapter;

    public FavoritesFragment() {

    }

    public static FavoritesFragment newInstance(String deviceId) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString(DEVICE_ID_KEY, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        setUpGridView(view);
        return view;
    }

    private void setUpGridView(View view) {
        GridView gridView = (GridView) view.findViewById(R.id.fav_grid_view);
        // Called from onCreateView, so favourites and adapter are set only once the view exists;
        // refresh and both click handlers depend on that.
        favourites = Devices.getInstance().getFavouritesManager().getFavourites();
        adapter = new FavouritesGridAdapter(getActivity(), favourites);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast with a clearer message if the host activity does not implement the
            // listener, because onItemClick calls it without a null check.
            listener = (OnFavoriteSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFavoriteSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        // Dropped so the fragment keeps no reference to an activity it no longer belongs to.
        listener = null;
        super.onDetach();
    }

    public void refresh() {
        // Logs the size before the list is replaced, so the logged count is the old one.
        logger.logDebug("Favorites Data Refreshed....::" + favourites.size());
        favourites = Devices.getInstance().getFavouritesManager().getFavourites();
        adapter.setItems(favourites);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions past the end of the list are ignored. With 3 favourites, position 3 gives 2 >=
        // 3, which is false. An empty list gives -1 >= position, which is false for every
        // position.
        if (favourites.size() - 1 >= position) listener.onFavoriteSelected(favourites.get(position));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Deleting needs the network, so when offline the press only shows a toast. Returning true
        // marks the long press as handled, so no ordinary click follows.
        if (favourites.size() - 1 >= position && !InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.showToastRes(R.string.error_internet_not_avail);
            return true;
        }
        if (favourites.size() - 1 >= position)
            showDeleteDialog("Delete Favorite", favourites.get(position));
        return true;
    }

    /**
     * tag is sent to the tracker as the event name after the dialog is shown.
     */
    private void showDeleteDialog(final String tag, FavouriteModel favouriteModel) {
        final FavouriteModel model = favouriteModel;

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so it closes only through Yes or No. Both buttons share one listener
        // that tells them apart by the which argument.
        builder.setTitle(R.string.delete_fav_alert_title)
                .setMessage(R.string.delete_fav_alert_title)
                .setCancelable(false)
                .setPositiveButton(R.string.yes_btn_text, createDeleteListener(model))
                .setNegativeButton(R.string.no_btn_text, createDeleteListener(model));


        builder.create().show();
        TrackerFactory.getTracker().track(tag);
    }

    private DialogInterface.OnClickListener createDeleteListener(final FavouriteModel model) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only Yes deletes; No falls through to the dismiss.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DialogFactory.showProgressDialogWithResource("Deleting Favorite", getActivity(), R.string.deleting_fav_message, false);
                    // The removal finishes through RemoveFavoriteCallback, which closes the
                    // progress dialog opened above.
                    AbstractDevice.removeFavourite(model, new RemoveFavoriteCallback(), getActivity());
                    // The grid is reloaded right after the request is sent, without waiting for
                    // the callback.
                    favourites = Devices.getInstance().getFavouritesManager().getFavourites();
                    adapter.setItems(favourites);
                }
                dialog.dismiss();
            }
        };
    }

    @Override
    public String getTrackingName() {
        return "FavoriteScreen";
    }

    public interface OnFavoriteSelectedListener {
        void onFavoriteSelected(FavouriteModel favourite);
    }

    private class RemoveFavoriteCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {

            // On failure the list is read again from the manager, so the grid shows whatever the
            // manager now holds before the progress dialog closes.
            favourites = Devices.getInstance().getFavouritesManager().getFavourites();
            adapter.setItems(favourites);
            DialogFactory.dismissProgressDialog();
        }

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
        }
    }
}
