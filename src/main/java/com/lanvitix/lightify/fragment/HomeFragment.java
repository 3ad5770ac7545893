/*
 * Shows the home tab: an expandable list headed by an all on/off toggle, plus an action bar button
 * for adding a group. The adapter's content-change hook, resume, and each periodic-update
 * broadcast all call updateAllOnOffState, which sets the toggle to on when any light on the
 * gateway is on. Flipping the toggle does four things in order: it runs AllOnOffTask, marks the
 * switchable pending lights locally, broadcasts the periodic-update action, and resets the
 * service's broadcast time. That broadcast reaches this fragment's own receiver, so the list and
 * toggle redraw at once.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.AddGroupActivity;
import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.HomeScreenAdapter;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.AllOnOffTask;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.List;

public class HomeFragment extends HomeScreenFragment implements PeriodicUpdateReceivedListener {

    /**
     * Bundle key for the second newInstance argument; the first uses the base class's
     * ARG_IS_FIRST_TIME.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept so setConnectionBarVisible can reach the connection bar after onCreateView.
     */
    private View rootView;
    protected ExpandableListView homeListView;
    private BroadcastReceiver periodicUpdateReceiver;
    /**
     * Created in setupListView; null until then, which updateAllOnOffState checks for.
     */
    private LightifyToggleButton allOnOffSwitch;

    /**
     * This method is used to create new instance of the fragment
     */
    public static HomeFragment newInstance(Boolean param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        // The Boolean is auto-unboxed, so a null argument throws a NullPointerException.
        args.putBoolean(ARG_IS_FIRST_TIME, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The fragment creates the View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        setupListView(rootView);


        // When the home overlay flag is set, the host is asked to show the home tab.
        if (HomeScreenActivity.showHomeOverlay) {
            getMessageListener().showHomeTab();
        }
        return rootView;
    }

    /**
     * 1. Setup ExpandableListView
     * 2. Add the all on/off header view to ExpandableListView
     * 3. Expand the first two groups
     */
    protected void setupListView(View rootView) {

        toolbarTitle = ((HomeScreenActivity) getActivity()).getTitleView();
        toolbarIcon = ((HomeScreenActivity) getActivity()).getArrowView();
        homeListView = (ExpandableListView) rootView.findViewById(R.id.home_expandable_list_view);
        HomeScreenAdapter homeScreenAdapter = createAdapter();

        // The header is inflated without a parent and added before setAdapter. On older Android
        // versions, addHeaderView after setAdapter throws IllegalStateException.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_header_home, null);
        homeListView.addHeaderView(headerView);
        allOnOffSwitch = (LightifyToggleButton) headerView.findViewById(R.id.all_on_off_switch);
        allOnOffSwitch.setOnCheckedChangeListener(new AllOnOffSwitchCheckChangedListener());

        homeListView.setAdapter(homeScreenAdapter);
        // Expands groups 0 and 1 only, so the adapter must have at least two groups at this point.
        homeListView.expandGroup(0);
        homeListView.expandGroup(1);

        logger.logInfo("HomeFragment: fragment view setup complete.");
    }

    protected HomeScreenAdapter createAdapter() {
        // Each content change in the adapter also resyncs the all on/off toggle.
        return new HomeScreenAdapter(getActivity()) {
            @Override
            public void onContentChanged() {
                updateAllOnOffState();
            }
        };
    }

    @Override
    protected View createActionBarView(Activity context) {
        View v = MainApplication.inflateActionBar(context, R.layout.action_bar_home);
        // The home tab hides the add icon and uses the add-room icon to start group creation.
        v.findViewById(R.id.add_icon).setVisibility(View.GONE);
        TextView addRoomIcon = (TextView) v.findViewById(R.id.add_room_icon);
        v.setVisibility(View.VISIBLE);
        addRoomIcon.setOnClickListener(createAddGroupListener());
        // A bar-wide handler exists only during the home overlay, and opens navigation with true.
        v.setOnClickListener(HomeScreenActivity.showHomeOverlay ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageListener().setNavigationOpen(true);
            }
        } : null);

        return v;
    }

    public void setConnectionBarVisible(boolean connectionBarVisible) {
        // rootView is null before onCreateView, so earlier calls do nothing.
        if (rootView != null) {
            if (connectionBarVisible) {
                rootView.findViewById(R.id.rl_connection).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.rl_connection).setVisibility(View.GONE);
            }
        }
    }

    protected View.OnClickListener createAddGroupListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the overlay is shown, a tap only opens navigation. Otherwise internet
                // access is needed to proceed.
                if (!HomeScreenActivity.showHomeOverlay) {
                    if (InternetConnectionChecker.isInternetAvailable()) {
                        SparseArray<List<String>> groupNamesByGateway = Devices.getInstance().getGroupNamesByGateway();
                        List<Integer> gatewayIds = Devices.getInstance().getGatewayIds();

                        // If either collection is empty, nothing happens and no toast is shown.
                        if (groupNamesByGateway.size() > 0 && !gatewayIds.isEmpty()) {
                            // Only the group list of the first gateway id is checked. A null or
                            // empty list gives the groups-full toast instead of opening
                            // AddGroupActivity.
                            List<String> groupsForGateway = groupNamesByGateway.get(gatewayIds.get(0));
                            if (groupsForGateway != null && !groupsForGateway.isEmpty()) {
                                Intent i = new Intent(getActivity(), AddGroupActivity.class);
                                i.putExtra("isNewGroup", true);
                                startActivity(i);
                            } else {
                                // Already have the max number of groups for this gateway
                                ToastFactory.showShortToast(R.string.groups_all_full);
                            }
                        }
                    } else {
                        ToastFactory.showShortToast(R.string.error_internet_not_avail);
                    }
                } else {
                    getMessageListener().setNavigationOpen(true);
                }
            }
        };
    }

    /**
     * 1. Update the HeaderBar.
     * 2. Update the list and the all on/off state.
     * 3. Register an intentfilter for the PeriodicUpdateService
     */
    @Override
    public void onResume() {

        toolbarTitle.setVisibility(View.GONE);
        toolbarIcon.setVisibility(View.GONE);
        ((BaseExpandableListAdapter) homeListView.getExpandableListAdapter()).notifyDataSetChanged();
        // Resyncs the toggle because broadcasts sent while paused never reached this fragment.
        updateAllOnOffState();
        IntentFilter updateIntent = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        if (periodicUpdateReceiver == null) {
            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);
        }
        // Matched by the unregister in onPause. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        getActivity().registerReceiver(periodicUpdateReceiver, updateIntent);
        super.onResume();
    }

    /**
     * Unregisters the onPeriodicUpdate receiver.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(periodicUpdateReceiver);
        super.onPause();
    }

    /**
     * Refreshes the UI components when a periodic update broadcast is received.
     */
    @Override
    public void onPeriodicUpdateReceived() {
        ((BaseExpandableListAdapter) homeListView.getExpandableListAdapter()).notifyDataSetChanged();
        updateAllOnOffState();
    }

    @Override
    public void onDetach() {
        // Cleared so that a later attach creates a fresh receiver.
        periodicUpdateReceiver = null;
        super.onDetach();
    }

    @Override
    protected ImageView getStatusIcon(View actionBar) {
        return (ImageView) actionBar.findViewById(R.id.status_icon);
    }

    @Override
    protected void setupActionBar(View actionBar) {
        setHeaderTitle(actionBar);
    }

    public void updateAllOnOffState() {
        // Needs both a gateway and the header toggle. For example, with one light on the toggle is
        // set checked; with none on it is set unchecked.
        if (Devices.getInstance().getGateway() != null && allOnOffSwitch != null) {
            boolean isAnyLightOn = Devices.getInstance().getGateway().isAnyLightOn();
            // When the toggle reports that toggling is not allowed, its state is left as it is,
            // but the log line below still runs.
            if (allOnOffSwitch.isToggleAllowed()) {
                allOnOffSwitch.silentlySetChecked(isAnyLightOn);
            }
            logger.logInfo("HomeScreenFragment: Setting Lightify Logo State. Current State: "+ isAnyLightOn);
        }
    }

    @Override
    public void onPhysicalBackPressed() {
        // Do nothing
    }

    private class AllOnOffSwitchCheckChangedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // With no connection the toggle is set back to its previous state and nothing is sent.
            if (LocalCloudSwitchManager.getInstance().isNoneConnected()) {
                ToastFactory.showShortToast(R.string.error_network_issue);
                allOnOffSwitch.silentlySetChecked(!isChecked);
                return;
            }

            // Runs on the parallel executor, so the task is not queued behind other AsyncTasks.
            AsyncTaskCompat.executeParallel(new AllOnOffTask(getActivity(), isChecked));

            if (Devices.getInstance().getGateway() != null) {
                // Updates pending lights at once, without waiting for the task. Lights that are
                // not switchable or are excluded from all on/off keep their state.
                for (Light light : Devices.getInstance().getPendingLights()) {
                    if (!(light.isNotSwitchable() || light.isExcludedFromAllOnOff())) {
                        light.setOn(isChecked);
                    }
                }
            }

            try {
                // The broadcast reaches this fragment's own receiver, so the list and toggle
                // redraw from the states set above. The exception is logged rather than rethrown,
                // so a failure here does not undo the earlier steps.
                Intent i = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                getActivity().sendBroadcast(i);
                PeriodicUpdateService.resetLastBroadcastTime();
            } catch (Exception ex) {
                logger.logError(ex);
            }

        }
    }

    @Override
    public String getTrackingName() {
        return "HomeTabScreen";
    }
}
