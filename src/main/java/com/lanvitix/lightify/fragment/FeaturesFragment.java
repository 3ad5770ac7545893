/*
 * When created, checks the gateway held by Devices. If the gateway meets the baseline version and
 * is reachable, it sets the gateway's timezone and then its daylight-saving auto-update, each
 * behind a progress dialog. The view shows one of four things: the expandable schedules list, an
 * empty-state title in the toolbar, an unsupported message, or a timezone error.
 * updateViewVisibility picks among them from the gatewaySupported and timeZoneOk flags, the
 * schedule count and isPanelOpen. The add icon in the action bar slides a panel of four features
 * in and out. Picking a feature closes the panel and, if the gateway supports it, starts the
 * matching activity. While the fragment is resumed, periodic-update broadcasts and a successful
 * scheduler result rerun updateViewVisibility and refresh the list.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SchedulerActivity;
import com.lanvitix.lightify.adapter.AddFeaturesListAdapter;
import com.lanvitix.lightify.adapter.SchedulesListAdapter;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.features.FeatureModel;
import com.lanvitix.lightify.module.features.tvsimulation.TvSimulationActivity;
import com.lanvitix.lightify.module.features.vacationmode.AddVacationModeActivity;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.wakeuplight.AddWakeUpLightActivity;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeaturesFragment extends HomeScreenFragment implements ExpandableListView.OnGroupClickListener, PeriodicUpdateReceivedListener {
    public static final String BUNDLE_KEY_SCHEDULE = "schedule";


    /**
     * Static, so every instance of this fragment shares it. openPanel sets it and closePanel
     * clears it; updateViewVisibility, onDetach and the back handler read it.
     */
    public static boolean isPanelOpen;

    /**
     * Request code for SchedulerActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SCHEDULER = 100;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ExpandableListView schedulesList;
    private SchedulesListAdapter schedulesAdapter;
    private BroadcastReceiver periodicUpdateReceiver;
    private ImageView addIcon;
    private TextView unsupportedMessage;
    private View alphaLayer;

    private TranslateAnimation panelAnimation;
    private ListView addFeaturesList;
    private Logger logger = new Logger(FeaturesFragment.class);
    /**
     * Duration in milliseconds for both the icon rotation and the panel slide.
     */
    private final int ANIMATION_DURATION = 250;
    /**
     * Set to false in syncGatewayTimeZone when the gateway is below the baseline version. Because
     * onCreate runs before onCreateView, the flag is already decided when bindViews reads it.
     */
    private boolean gatewaySupported = true;
    /**
     * Cleared only when setting the timezone fails, which switches updateViewVisibility to the
     * error state.
     */
    private boolean timeZoneOk = true;

    public FeaturesFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FeaturesFragment.
     */
    public static FeaturesFragment newInstance(Boolean param1, String param2) {
        FeaturesFragment fragment = new FeaturesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Sync Gateway TimeZone
        syncGatewayTimeZone();

    }

    /**
     * If the gateway has no timezone, sets one; otherwise goes straight to the DST step. The DST
     * step also follows a successful timezone update, through SetTimeZoneCallback. Returns without
     * changes when there is no gateway or it is offline, and marks the gateway unsupported when
     * its version is below the baseline.
     */
    private void syncGatewayTimeZone() {
        if (Devices.getInstance().getGateway() == null) {
            return;
        }
        Gateway gateway = Devices.getInstance().getGateway();
        if (gateway == null) return;
        if (!gateway.isVersionAboveBaseline()) {
            gatewaySupported = false;
            return;
        }
        if (!gateway.isReachable()) {
            // If gateway is offline we cannot set the timezone
            logger.logDebug("gateway is offline, so could not set timezone and DST");
            return;
        }
        if (!gateway.hasTimezone()) {
            DialogFactory.showProgressDialogWithResource("Setting current timezone", getActivity(), R.string.setting_time_zone, false);
            // The Handler closes the progress dialog after 15000 ms (15 seconds) even if no
            // callback has arrived, so the blocking dialog does not stay up when no callback
            // comes.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogFactory.dismissProgressDialog();
                }
            }, 15000);
            SetTimeZoneCallback callback = new SetTimeZoneCallback();
            // getRawOffset is in milliseconds and excludes daylight saving, so dividing by 60000
            // gives minutes; for example, 19800000 ms becomes 330.
            gateway.updateTimezoneSettings(Calendar.getInstance().getTimeZone().getRawOffset() / 60000, callback);
        } else {
            syncGatewayDst();
        }
    }

    @Override
    public void onDetach() {
        // Closing here also resets the static isPanelOpen, so the next instance does not start
        // with the flag still set.
        if (isPanelOpen) {
            closePanel();
        }
        super.onDetach();
    }

    /**
     * Turns on the gateway's automatic DST update only when a gateway exists and
     * isTimeSyncRequired() returns false; otherwise nothing is sent and no dialog is shown.
     */
    private void syncGatewayDst() {
        if ((Devices.getInstance().getGateway() != null) && (!Devices.getInstance().getGateway().isTimeSyncRequired())) {
            DialogFactory.showProgressDialogWithResource("Updating Gateway DST", getActivity(), R.string.update_gw_dst_loader, false);
            SetDSTCallback callback = new SetDSTCallback();
            Devices.getInstance().getGateway().updateAutoUpdateSettings(true, callback);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Toggles the group itself and returns true, so the list's default group-click handling
        // does not also run.
        if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
        } else {
            parent.expandGroup(groupPosition);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_features, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        unsupportedMessage = (TextView) view.findViewById(R.id.msg_gateway_version_not_supported);
        // Set again by updateViewVisibility below, once the views it needs are bound.
        unsupportedMessage.setVisibility(View.VISIBLE);
        // toolbarTitle and toolbarIcon are inherited fields taken from the host, which must be a
        // HomeScreenActivity or this cast throws.
        toolbarTitle = ((HomeScreenActivity) getActivity()).getTitleView();
        toolbarIcon = ((HomeScreenActivity) getActivity()).getArrowView();
        alphaLayer = view.findViewById(R.id.alpha_layer);
        schedulesList = (ExpandableListView) view.findViewById(R.id.schedules_expandable_list_view);
        setUpSchedulesList();
        schedulesList.setOnGroupClickListener(this);
        addFeaturesList = (ListView) view.findViewById(R.id.lv_add_features);

        // Runs after all views are bound, because it touches the list and the toolbar views.
        updateViewVisibility();

    }

    /**
     * Checks run in order. An unsupported gateway hides the list and toolbar views and disables
     * the add icon. A failed timezone sync shows the error text in the toolbar title and also
     * disables the icon. Otherwise the list shows when schedules exist, the empty-state toolbar
     * shows when there are none and the panel is closed, and the add icon is re-enabled. With no
     * schedules and the panel open, the list and toolbar keep their current visibility.
     */
    private void updateViewVisibility() {
        unsupportedMessage.setVisibility((gatewaySupported) ? View.GONE : View.VISIBLE);

        if (!gatewaySupported) {
            // If gateway is not supported then don't show anything

            schedulesList.setVisibility(View.INVISIBLE);
            toolbarIcon.setVisibility(View.INVISIBLE);
            toolbarTitle.setVisibility(View.INVISIBLE);
            // addIcon stays null until createActionBarView has run.
            if (addIcon != null) {
                addIcon.setAlpha(0.5f);
                addIcon.setClickable(false);
            }

            return;
        }

        if (!timeZoneOk) {
            // Gateway is supported but the timezone sync did not succeed,
            // so show the error and keep the add icon disabled
            schedulesList.setVisibility(View.INVISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.setting_time_zone_error);
            toolbarIcon.setVisibility(View.INVISIBLE);
            if (addIcon != null) {
                addIcon.setAlpha(0.5f);
                addIcon.setClickable(false);
            }

            return;
        }

        if (!Devices.getInstance().getSchedules().isEmpty()) { //If there are Schedules
            schedulesList.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.INVISIBLE);
            toolbarIcon.setVisibility(View.INVISIBLE);
        } else if (!isPanelOpen) { //If there are no Schedules
            schedulesList.setVisibility(View.INVISIBLE);
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarIcon.setVisibility(View.VISIBLE);
        }
        if (addIcon != null) {
            addIcon.setAlpha(1.0f);
            addIcon.setClickable(true);
        }

    }

    private void setUpSchedulesList() {
        if (getActivity() == null) {
            return;
        }
        // The adapter is kept across view recreation and only attached to the new list.
        if (schedulesAdapter == null) {
            schedulesAdapter = new SchedulesListAdapter(getActivity());
        }
        schedulesList.setAdapter(schedulesAdapter);
        // Every group starts expanded.
        for (int i = 0; i < schedulesList.getExpandableListAdapter().getGroupCount(); i++) {
            schedulesList.expandGroup(i);
        }
    }

    private View.OnClickListener createAddClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Check for internet connectivity
                if (!InternetConnectionChecker.isInternetAvailable()) {
                    ToastFactory.showToastRes(R.string.error_internet_not_avail);
                    return;
                }
                if (!Devices.getInstance().hasActiveGateway()) {
                    ToastFactory.showToastRes(R.string.gateway_is_offline);
                    return;
                }

                //Validate Schedules slot availability
                SparseArray<List<Pair<String, String>>> schedulesGroup = Devices.getInstance().getPairsByGateway();
                // Only the first entry of the per-gateway pairs is checked for free schedule
                // slots. A null or empty list means no slot is left, and the panel is not opened.
                List<Pair<String, String>> gatewayBundle = schedulesGroup.valueAt(0);

                if (gatewayBundle == null || gatewayBundle.isEmpty()) {
                    ToastFactory.showToastRes(R.string.error_all_schedule_slots_full);
                    return;
                }
                // The click toggles the panel: the first press opens it and the next closes it.
                // openPanel and closePanel also set the flag themselves.
                isPanelOpen = !isPanelOpen;

                if (isPanelOpen) {
                    openPanel();
                } else {
                    closePanel();
                }


                // The feature list is rebuilt and re-attached on every press, including the press
                // that closes the panel.
                addFeaturesList.setVisibility(View.VISIBLE);
                List<FeatureModel> features = new ArrayList<>();
                //add schedule
                features.add(new FeatureModel(R.string.add_schedule, R.drawable.add_schedule));
                //add wake up light
                features.add(new FeatureModel(R.string.add_wake_up_lights, R.drawable.add_wake_up_light));
                //add vacation mode
                features.add(new FeatureModel(R.string.add_vacation_mode, R.drawable.add_vacation_mode));
                //add tv simulation
                features.add(new FeatureModel(R.string.add_tv_simulation, R.drawable.add_tv_simulation));


                AddFeaturesListAdapter mAddFeaturesListAdapter = new AddFeaturesListAdapter(getActivity()) {
                    @Override
                    public void onFeatureSelected(FeatureModel item) {
                        try {
                            // The panel is closed before any feature is started, so it is not left
                            // open when the user returns.
                            closePanel();
                            // Features are told apart by their icon resource id, so each
                            // FeatureModel above needs an icon that matches one of these cases.
                            switch (item.getIconRes()) {
                                case R.drawable.add_schedule:
                                    openScheduler();
                                    break;

                                case R.drawable.add_wake_up_light:
                                    openWakeUpLight();
                                    break;

                                case R.drawable.add_vacation_mode:
                                    openVacationMode();
                                    break;
                                case R.drawable.add_daylight_simulation:
                                    showDaylightPlaceholder();
                                    break;

                                case R.drawable.add_tv_simulation:
                                    openTvSimulation();
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            // the adapter's own logger
                            logger.logError(e);
                        }
                    }
                };
                addFeaturesList.setAdapter(mAddFeaturesListAdapter);
                addFeaturesList.setOnItemClickListener(mAddFeaturesListAdapter);
                mAddFeaturesListAdapter.setItems(features);
                mAddFeaturesListAdapter.notifyDataSetChanged();

            }
        };

    }

    private void openScheduler() {
        Intent intent = new Intent(getActivity(), SchedulerActivity.class);
        // Started for a result, so a saved schedule brings the list up to date through
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_SCHEDULER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCHEDULER && resultCode == Activity.RESULT_OK) {
            //Update Data in Scheduler List..
            logger.logInfo("onActivityResult");
            // Reuses the periodic-update path to refresh visibility and the schedules list.
            onPeriodicUpdateReceived();
        }
    }

    private void openWakeUpLight() {
        // Each feature launcher first checks that the gateway supports the feature; otherwise it
        // shows the same not-supported toast.
        if (Devices.getInstance().getGateway().supportsTimerFeature()) {
            MainApplication.launchActivity(getActivity(), AddWakeUpLightActivity.class, false);
        } else {
            ToastFactory.showToastRes(R.string.features_gateway_version_not_supported);

        }
    }

    private void showDaylightPlaceholder() {
        if (Devices.getInstance().getGateway().isAlwaysSupported()) {
            ToastFactory.showToastText("Sample message : Feature is not yet added.");
        } else {
            ToastFactory.showToastRes(R.string.features_gateway_version_not_supported);
        }

    }

    private void openTvSimulation() {
        if (Devices.getInstance().getGateway().supportsTvSimulation()) {
            MainApplication.launchActivity(getActivity(), TvSimulationActivity.class, false);
        } else {
            ToastFactory.showToastRes(R.string.features_gateway_version_not_supported);

        }

    }

    private void openVacationMode() {
        if (Devices.getInstance().getGateway().supportsVacationMode()) {
            MainApplication.launchActivity(getActivity(), AddVacationModeActivity.class, false);
        } else {
            ToastFactory.showToastRes(R.string.features_gateway_version_not_supported);
        }

    }

    private void animateIconRotation(float fromDegrees, float toDegrees) {
        // The pivot is the icon's centre (0.5 of its width and height). Fill-after keeps the final
        // angle, so the icon stays at 45 degrees while the panel is open and returns to 0 when it
        // closes.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ANIMATION_DURATION);
        rotateAnimation.setFillAfter(true);
        addIcon.startAnimation(rotateAnimation);
    }

    /**
     * Hides the empty-state toolbar views so they do not show with the panel, and shows the alpha
     * layer.
     */
    private void openPanel() {
        toolbarIcon.setVisibility(View.INVISIBLE);
        toolbarTitle.setVisibility(View.INVISIBLE);
        isPanelOpen = true;
        animateIconRotation(0f, 45f);
        alphaLayer.setVisibility(View.VISIBLE);
        try {
            // Slides the list from one full height above its place down to its place; with a
            // height of 400 px the animation runs from -400 to 0.
            animatePanel(-addFeaturesList.getHeight(), 0, addFeaturesList, View.VISIBLE);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    private void closePanel() {
        // Runs before the flag is cleared, so it sees isPanelOpen as the caller left it.
        updateViewVisibility();
        isPanelOpen = false;
        animateIconRotation(45f, 0f);
        alphaLayer.setVisibility(View.GONE);
        try {
            // Slides the list back up by its own height and makes it invisible when the animation
            // ends.
            animatePanel(0, -addFeaturesList.getHeight(), addFeaturesList, View.INVISIBLE);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * controlledProp and setPosition are the start and end Y offsets, and goneVisibility is
     * applied to the panel only when the animation ends. Throws for a null panel; both callers
     * catch and log that.
     */
    private void animatePanel(int controlledProp, int setPosition, final View panel,
                              final int goneVisibility) throws Exception {
        if (panel == null) {
            throw new Exception("view is null");
        }
        panelAnimation = new TranslateAnimation(0, 0, controlledProp, setPosition);
        panelAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                panel.setVisibility(goneVisibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        panelAnimation.setDuration(ANIMATION_DURATION);
        panel.setAnimation(panelAnimation);
        panelAnimation.start();
    }

    @Override
    public void onResume() {
        // Picks up schedule changes made while the fragment was paused.
        if (schedulesAdapter != null) {
            schedulesAdapter.notifyDataSetChanged();
        }
        IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        // The receiver is created once and reused. Registering here and unregistering in onPause
        // keeps each registration paired.
        if (periodicUpdateReceiver == null)
            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);
        getActivity().registerReceiver(periodicUpdateReceiver, filter);
        super.onResume();
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(periodicUpdateReceiver);
        super.onPause();
    }

    @Override
    protected View createActionBarView(Activity activity) {
        View actionBarView = MainApplication.inflateLayout(activity, R.layout.action_bar_home);
        // The room icon from the shared home action bar layout is hidden; only the add icon is
        // used here.
        actionBarView.findViewById(R.id.add_room_icon).setVisibility(View.GONE);
        addIcon = (ImageView) actionBarView.findViewById(R.id.add_icon);
        addIcon.setVisibility(View.VISIBLE);
        addIcon.setOnClickListener(createAddClickListener());
        // Applies the same disabled look as updateViewVisibility when the gateway check has
        // already marked the gateway unsupported.
        if (!gatewaySupported) {
            addIcon.setAlpha(0.5f);
            addIcon.setClickable(false);
        }
        return actionBarView;
    }

    @Override
    protected ImageView getStatusIcon(View actionBarView) {
        return (ImageView) actionBarView.findViewById(R.id.status_icon);
    }

    @Override
    public void onPeriodicUpdateReceived() {
        // Skips the refresh while a device state change is under way.
        if (AbstractDevice.isStateChanging()) {
            return;
        }
        updateViewVisibility();
        // With no schedules the list is hidden by updateViewVisibility, so there is nothing to
        // notify.
        if (Devices.getInstance().getSchedules().isEmpty()) {
            return;
        }
        if (schedulesAdapter != null) {
            logger.logInfo("onPeriodicUpdateReceived");
            schedulesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setupActionBar(View actionBarView) {
        setHeaderTitle(actionBarView);
    }


    @Override
    public void onPhysicalBackPressed() {
        // Back only closes an open panel; when the panel is closed, nothing happens here.
        if (isPanelOpen) {
            closePanel();
        }
    }

    @Override
    public String getTrackingName() {
        return "FeaturesTabScreen";
    }

    private class SetTimeZoneCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {
            DialogFactory.dismissProgressDialog();
            // Marks the timezone as failed and re-renders, which shows the error text and disables
            // the add icon.
            timeZoneOk = false;
            updateViewVisibility();
            ToastFactory.showToastText("Timezone failed");
        }

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            // Timezone and DST are set one after the other; DST starts only after the timezone
            // update succeeds.
            syncGatewayDst();
        }
    }

    private class SetDSTCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {
            DialogFactory.dismissProgressDialog();
        }

        @Override
        public void onSuccess() {
            // The local gateway model is marked as auto-updating only after the gateway accepts
            // the setting.
            Devices.getInstance().getGateway().setAutoUpdate(true);
            DialogFactory.dismissProgressDialog();
        }

    }

}
