/*
 * Base class for the home screen tabs. onAttach binds the host activity as the
 * FragmentMessageListener and registers the fragment for back-press events. onStart builds the
 * action bar through the three abstract hooks in a fixed order: createActionBarView, then
 * setupActionBar, then getStatusIcon, whose result goes to the host. It then starts NSD discovery
 * when neither the internet nor a local gateway is reachable.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.interfaces.OnPhysicalBackPressedFragmentListener;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class HomeScreenFragment extends BaseFragment implements OnPhysicalBackPressedFragmentListener {

    /**
     * Bundle key shared with subclasses for the first-time flag.
     */
    public static final String ARG_IS_FIRST_TIME = "is_first_time_entry";
    protected Logger logger;
    protected TextView toolbarTitle;
    protected ImageView toolbarIcon;
    private FragmentMessageListener messageListener;
    private boolean firstTimeEntry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so subclass code that runs earlier sees a null logger.
        logger = new Logger(getClass());
    }
    protected boolean isFirstTimeEntry() {
        return firstTimeEntry;
    }
    protected void setFirstTimeEntry(boolean firstTimeEntry) {
        this.firstTimeEntry = firstTimeEntry;
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Makes sure that the Activity has implemented the callback.
        try {
            // A host that does not implement the listener fails fast here. The following line also
            // requires the host to be a HomeScreenActivity.
            messageListener = (FragmentMessageListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnNewFragmentRequestedListener");
        }

        // Register this fragment for back press events
        ((HomeScreenActivity) activity).setBackPressedListener(this);
    }

    protected FragmentMessageListener getMessageListener() {
        return messageListener;
    }

    @Override
    public void onStart() {
        // The action bar must be created before it is set up or queried for its status icon.
        // getMessageListener is non-null here because onAttach runs before onStart.
        final View actionBar = createActionBarView(getActivity());
        setupActionBar(actionBar);
        getMessageListener().setStatusIcon(getStatusIcon(actionBar));
        discoverDevicesIfOffline();
        super.onStart();
    }

    /**
     * This method is used to discover devices if there is no internet connectivity
     */
    protected void discoverDevicesIfOffline() {
        // Discovery runs only when neither the internet nor a local gateway is reachable.
        if (InternetConnectionChecker.isInternetAvailable() || LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            // no need to discover devices. at least one gateway is reachable
        } else {
            // discover devices because we have no connectivity at all
            NSDManager.getInstance().applyRecentFilter();
        }
    }

    protected void setHeaderTitle(View actionBar) {
        TextView headerText = (TextView) actionBar.findViewById(R.id.home_title);
        headerText.setText(getString(R.string.header_name));
    }

    /**
     * Builds a click handler that asks the host to show the given fragment at the given position.
     */
    protected View.OnClickListener createNavigationListener(final Fragment fragment, final int mPosition) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageListener().navigateTo(fragment, mPosition);
            }
        };
    }

    protected abstract View createActionBarView(Activity context);

    protected abstract ImageView getStatusIcon(View actionBar);

    protected abstract void setupActionBar(View actionBar);

    public interface FragmentMessageListener {
        void navigateTo(Fragment fragment, int mPosition);

        void setStatusIcon(ImageView statusIcon);

        void setNavigationOpen(boolean isGroupTab);

        void showDevicesTab();

        void showHomeTab();
    }


}
