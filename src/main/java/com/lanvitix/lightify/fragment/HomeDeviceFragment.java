/*
 * Shows the devices tab: an expandable list of devices plus an add-device panel that slides down
 * when the action bar's add icon is tapped. The panel offers three entries: lights, switches and
 * sensors. Picking one closes the panel, checks that the gateway is present and reachable, and
 * then either starts gateway pairing behind a progress dialog or opens a setup activity. The
 * pairing callbacks on this fragment dismiss that dialog. A receiver registered in onResume and
 * unregistered in onPause refreshes the list on each periodic-update broadcast. The static
 * isPanelOpen flag holds the panel state across instances.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.AddDeviceAdapter;
import com.lanvitix.lightify.adapter.DeviceListAdapter;
import com.lanvitix.lightify.gateway.provision.DevicePairingManager;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.features.FeatureModel;
import com.lanvitix.lightify.module.onboarding.OnboardingRouter;
import com.lanvitix.lightify.module.sensors.OnboardingSensorSelectionActivity;
import com.lanvitix.lightify.module.switches.SelectSwitchTypeActivity;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Fragment} subclass.
 */

public class HomeDeviceFragment extends HomeScreenFragment implements
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        DevicePairingManager.GatewayCloudPairingListener,
        PeriodicUpdateReceivedListener {

    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it. The add-icon listener flips it before opening or
     * closing, and closeAddPanel sets it back to false. onDetach and onPhysicalBackPressed read it
     * to decide whether the panel must be closed.
     */
    public static boolean isPanelOpen;
    private ExpandableListView deviceListView;
    private ListView addDeviceListView;
    private ImageView addIcon;
    private View alphaLayer;
    private BroadcastReceiver periodicUpdateReceiver;

    /**
     * Replaced by slideView on every open or close, so it holds only the latest slide.
     */
    private TranslateAnimation slideAnimation;
    /**
     * Slide length in milliseconds. rotateAddIcon uses its own literal 250, so the two must be
     * changed together to stay in step.
     */
    private final int animationDuration = 250;

    private DeviceListAdapter deviceListAdapter;

    public HomeDeviceFragment() {
        // Required empty public constructor
    }

    /**
     * @return New instance of {@link Fragment}'s
     */
    public static HomeDeviceFragment newInstance(Boolean param1, String param2) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        // The Boolean argument is auto-unboxed by putBoolean, so passing null throws a
        // NullPointerException.
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both list views must be found before setupDeviceList and setupAddDeviceList run, because
        // those methods use them directly. The casts of getActivity assume the host is a
        // HomeScreenActivity.
        View fragmentView = inflater.inflate(R.layout.fragment_lights, container, false);
        toolbarTitle = ((HomeScreenActivity) getActivity()).getTitleView();
        toolbarIcon = ((HomeScreenActivity) getActivity()).getArrowView();
        addDeviceListView = (ListView) fragmentView.findViewById(R.id.lv_add_device);
        alphaLayer = fragmentView.findViewById(R.id.alpha_layer);
        deviceListView = (ExpandableListView) fragmentView.findViewById(R.id.lights_list_view);
        setupDeviceList();
        setupAddDeviceList();
        // When the activity's device overlay flag is set, the host is asked to show the devices
        // tab as soon as the view is built.
        if (HomeScreenActivity.showDeviceOverlay) {
            getMessageListener().showDevicesTab();
        }

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        toolbarTitle.setVisibility(View.GONE);
        toolbarIcon.setVisibility(View.GONE);
        ((BaseExpandableListAdapter) deviceListView.getExpandableListAdapter()).notifyDataSetChanged();
        IntentFilter updateIntent = new IntentFilter(
                "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        // The receiver is reused across pause and resume cycles. It is only recreated after
        // onDetach has cleared it.
        if (periodicUpdateReceiver == null) {
            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);
        }
        // Each register here is matched by the unregister in onPause. Unregistering a receiver
        // that is not registered throws IllegalArgumentException, so the pair must stay balanced.
        getActivity().registerReceiver(periodicUpdateReceiver, updateIntent);
        super.onResume();
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(periodicUpdateReceiver);
        super.onPause();
    }

    @Override
    public void onDetach() {
        periodicUpdateReceiver = null;
        // Closing here resets the static flag, so a later instance does not start with the panel
        // marked open.
        if (isPanelOpen) {
            closeAddPanel();
        }
        super.onDetach();
    }

    /**
     * Called by PeriodicUpdateReceiver on each completed periodic update, and only redraws the
     * list from the adapter's current data.
     */
    @Override
    public void onPeriodicUpdateReceived() {
        ((BaseExpandableListAdapter) deviceListView.getExpandableListAdapter()).notifyDataSetChanged();
    }

    private void setupAddDeviceList() {

        // The anonymous subclass forwards each picked entry to the fragment's private
        // onFeatureSelected. Because the adapter is also the item click listener, taps on rows
        // reach it.
        AddDeviceAdapter adapter = new AddDeviceAdapter(getActivity()) {
            @Override
            public void onFeatureSelected(
                    FeatureModel feature) {

                HomeDeviceFragment.this.onFeatureSelected(feature);
            }
        };

        addDeviceListView.setAdapter(adapter);
        addDeviceListView.setOnItemClickListener(adapter);

        // onFeatureSelected switches on each entry's title resource id, so the ids used here must
        // match its case labels.
        List<FeatureModel> features = new ArrayList<>();

        features.add(new FeatureModel(
                R.string.add_lights,
                R.drawable.add_light_icon));

        features.add(
                new FeatureModel(
                        R.string.add_switches,
                        R.drawable.add_switch_icon));

        features.add(
                new FeatureModel(
                        R.string.add_sensor,
                        R.drawable.sensor));


        // Set Catalog items
        adapter.setItems(features);
    }

    private void onFeatureSelected(FeatureModel feature) {

        // The panel is closed and the icon rotated back before any gateway check, so the panel
        // closes even when the request is then refused.
        addDeviceListView.setVisibility(View.VISIBLE);
        closeAddPanel();
        rotateAddIcon(45, 0);

        final Gateway gateway = Devices.getInstance().getGateway();

        // A missing gateway and an unreachable one give the same toast and stop before any entry
        // is handled.
        if (gateway == null || !gateway.isReachable()) {
            ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_not_online_error_msg);
            return;
        }

        switch (feature.getTitleResId()) {

            case R.string.add_lights: {
                if (gateway.isReachable()) {
                    DialogFactory.showProgressDialogWithResource(
                            "Starting device search",
                            getActivity(),
                            R.string.starting_device_search,
                            false
                    );

                    // This fragment is the pairing listener, so the progress dialog shown above is
                    // dismissed in onPairingSuccess or onPairingFailed.
                    new DevicePairingManager(this)
                            .startPairing(gateway.getStatus(), 2);
                } else {
                    ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_not_online_error_msg);
                }
            }
            break;

            case R.string.add_switches: {

                // Switches also need gateway support for app switches; without it only a toast is
                // shown.
                if (gateway.supportsAppSwitch()) {
                    Intent i = new Intent(getActivity(), SelectSwitchTypeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left);
                } else {
                    ToastFactory.showShortToast(R.string.features_gateway_version_not_supported);
                }
            }
            break;

            case R.string.add_sensor: {

                // Sensors have no check beyond the reachability test above.
                Intent i = new Intent(getActivity(), OnboardingSensorSelectionActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
            break;
            // A title id with no case leaves the panel closed and does nothing else.
            default:
                break;
        }
    }

    private void rotateAddIcon(float fromDegrees, float toDegrees) {

        // Rotates about the icon's centre, since 0.5 relative to itself on both axes is the
        // midpoint. fillAfter keeps the end angle, so the icon stays at 45 degrees while the panel
        // is open.
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(250);
        rotate.setFillAfter(true);
        addIcon.startAnimation(rotate);
    }

    /**
     * Does not set isPanelOpen itself; the click listener flips the flag before calling this.
     */
    private void openAddPanel() {

        rotateAddIcon(0, 45);
        alphaLayer.setVisibility(View.VISIBLE);
        try {
            // Slides from one panel height above into place. For example, a height of 300 px gives
            // a translation from -300 to 0. Before layout getHeight returns 0, and then nothing
            // visibly moves.
            slideView(-addDeviceListView.getHeight(), 0, addDeviceListView, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeAddPanel() {

        // The flag is cleared before the animation, so the state is already closed even if
        // slideView throws.
        isPanelOpen = false;
        rotateAddIcon(45, 0);
        alphaLayer.setVisibility(View.INVISIBLE);
        try {
            slideView(0, -addDeviceListView.getHeight(), addDeviceListView, View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target visibility is applied only in onAnimationEnd, not at the start. A null view
     * throws, and both callers catch the exception and print the stack trace.
     */
    private void slideView(int fromY, int toY, final View view, final int visibility) throws Exception {

        if (view == null) {
            throw new Exception("view is null");
        }
        slideAnimation = new TranslateAnimation(0, 0, fromY, toY);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        slideAnimation.setDuration(animationDuration);

        view.setAnimation(slideAnimation);
        slideAnimation.start();
    }

    private void setupDeviceList() {

        deviceListAdapter = new DeviceListAdapter(getActivity());
        deviceListView.setAdapter(deviceListAdapter);
        deviceListView.setOnChildClickListener(this);
        deviceListView.setOnGroupClickListener(this);

        // Expands each group the adapter has at this moment; groups that appear later are not
        // expanded here.
        for (int i = 0; i < deviceListView.getExpandableListAdapter().getGroupCount(); i++) {
            deviceListView.expandGroup(i);
        }
    }

    /**
     * Creates the view on the Action Bar.
     *
     * @param context Activity context
     * @return {@link View} View which we inflated to the action bar
     */
    @Override
    protected View createActionBarView(Activity context) {
        View v = MainApplication.inflateActionBar(context, R.layout.action_bar_home);
        addIcon = (ImageView) v.findViewById(R.id.add_icon);
        addIcon.setVisibility(View.VISIBLE);
        // The device tab shows the add icon and hides the add-room icon, which the home tab uses
        // instead.
        v.findViewById(R.id.add_room_icon).setVisibility(View.GONE);
        addIcon.setOnClickListener(createAddClickListener());
        // A bar-wide click handler is set only while the device overlay flag is set; otherwise
        // null clears any handler.
        v.setOnClickListener(HomeScreenActivity.showDeviceOverlay ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageListener().setNavigationOpen(false);
            }
        } : null);

        return v;
    }

    private View.OnClickListener createAddClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the overlay is shown, a tap only calls setNavigationOpen(false). Otherwise
                // the panel toggles only when there are fewer than 50 pending lights and the
                // internet is available. For example, 50 pending lights produce the limit dialog
                // instead.
                if (!HomeScreenActivity.showDeviceOverlay) {
                    if (Devices.getInstance().getPendingLights().size() < 50) {
                        if (InternetConnectionChecker.isInternetAvailable()) {
                            isPanelOpen = !isPanelOpen;

                            if (isPanelOpen) {
                                openAddPanel();
                            } else {
                                closeAddPanel();
                            }
                        } else {
                            ToastFactory.showShortToast(R.string.error_internet_not_avail);
                        }
                    } else {
                        DialogFactory.showSingleButtonDialogWithHeader("Cannot pair more devices",
                                getActivity(),
                                R.string.nodes_limitation_msg,
                                R.string.nodes_limitation_title,
                                R.string.ok_btn_text,
                                null,
                                false);
                    }
                } else {
                    getMessageListener().setNavigationOpen(false);
                }
            }
        };

    }

    @Override
    protected ImageView getStatusIcon(View actionBar) {
        return (ImageView) actionBar.findViewById(R.id.status_icon);
    }

    @Override
    protected void setupActionBar(View actionBar) {
        setHeaderTitle(actionBar);
    }

    @Override
    public void onPhysicalBackPressed() {
        // Back only closes an open panel; with the panel closed it does nothing here.
        if (isPanelOpen) {
            closeAddPanel();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent,
                                View v,
                                int groupPosition,
                                int childPosition,
                                long id) {
        // Returning false leaves the click unconsumed, so ExpandableListView keeps its default
        // behaviour, such as group expand and collapse.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        return false;
    }

    @Override
    public void onPairingSuccess(int pairedItemsCount) {
        // A result can arrive after the fragment has left its activity. The null check then skips
        // both dismissing the dialog and routing.
        if (getActivity() != null) {
            DialogFactory.dismissProgressDialog();
            OnboardingRouter.routeAfterPairing(getActivity());
        }
    }

    @Override
    public void onPairingFailed(int pairedItemsCount) {

        // Unlike the success path, this path does not check getActivity before touching the
        // dialog.
        DialogFactory.dismissProgressDialog();

        ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_pairing_error);
    }

    @Override
    public String getTrackingName() {
        return "DevicesTabScreen";
    }
}
