/*
 * Runs the main four-tab screen and swaps one fragment into the shared tab content area for the
 * selected tab, building missing fragments through a static factory found by reflection. Lifecycle
 * callbacks drive the screen. onCreate sets overlay flags and checks whether gateway data is
 * already valid. onResume recomputes that state and either starts periodic updates or fetches
 * cloud data. Each periodic tick polls the local/cloud switch manager to refresh the error panel,
 * upgrade dialogs and missing-gateway detection. A broadcast receiver links background refresh
 * results back to the UI, and the deviceFetchComplete flag, shared by all these paths, gates
 * fragment display, dialogs and the no-gateway checks.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.AsyncTaskCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.fragment.FeaturesFragment;
import com.lanvitix.lightify.fragment.HomeDeviceFragment;
import com.lanvitix.lightify.fragment.HomeFragment;
import com.lanvitix.lightify.fragment.HomeScreenFragment;
import com.lanvitix.lightify.fragment.SettingsFragment;
import com.lanvitix.lightify.gateway.provision.DevicePairingManager;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.interfaces.OnPhysicalBackPressedFragmentListener;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.CreatePreDefinedFavoritesTask;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.notifications.AddOrUpdateTriggerOnLoginTask;
import com.lanvitix.lightify.module.notifications.AlertConfig;
import com.lanvitix.lightify.module.notifications.AlertPrefManager;
import com.lanvitix.lightify.module.notifications.IPushNotificationSubscriptionListener;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.onboarding.OnboardingBaseActivity;
import com.lanvitix.lightify.module.onboarding.OnboardingRouter;
import com.lanvitix.lightify.module.onboarding.TermsAndConditionsDialogFragment;
import com.lanvitix.lightify.module.upgrade.UpgradeUtil;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.widget.WidgetManager;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.FetchCloudDataTask;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NotificationUtils;
import com.lanvitix.lightify.visibility.ApplicationVisibility;
import com.lanvitix.lightify.wifi.NetworkChangeReceiver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends LightifyActivity implements
		TabHost.OnTabChangeListener, HomeScreenFragment.FragmentMessageListener,
		DevicePairingManager.GatewayCloudPairingListener,
		LocalCloudSwitchManager.OnConnectionStatusChangedListener, IPushNotificationSubscriptionListener {
	public final static int ONE = 1;
	public final static int MINUS_ONE = -1;
	/**
	 * Rate limit for the informational gateway-upgrade popup: it is shown again only when more
	 * than this many seconds have passed since the stored last-popup time.
	 */
	public final static int SECONDS_PER_DAY = 86400;

	/**
	 * Static, so they outlive this instance; set in onCreate, cleared in setNavigationOpen, and
	 * read by ConnectionStatusIconListener to decide whether a tap on the status icon only
	 * dismisses an overlay.
	 */
	public static boolean showHomeOverlay;
	public static boolean showDeviceOverlay;
	/**
	 * Read once in onCreate. Value 1 seeds favorites, forces both overlays and builds fragments
	 * with a true flag. Value 2 forces only the overlays. Any other value, including the default
	 * 0, falls back to the stored overlay-shown preferences.
	 */
	public final static String FIRST_ENTRY_EXTRA = "isFirstEntry";
	/**
	 * Indices follow the order tabs are added in setupTabs and the order of fragmentClasses; the
	 * settings tab is index 3 and is used as a literal elsewhere.
	 */
	public final static int TAB_HOME = 0;
	public final static int TAB_LIGHTS = 1;
	public final static int TAB_FEATURES = 2;
	private Logger logger = new Logger(HomeScreenActivity.class);
	/**
	 * True once a valid gateway is known; onResume recomputes it, and PeriodicUpdateReceiver and
	 * fetchCloudData set it when data arrives.
	 */
	private boolean deviceFetchComplete = false;
	/**
	 * Set true only in onCreate and cleared in onPause and after the user opens the update screen,
	 * so the informational OTA popup can appear only before the first pause of this instance.
	 */
	public boolean otaPopupAllowed = false;
	/**
	 * Guards the check-and-set of deviceFetchComplete in PeriodicUpdateReceiver so two completion
	 * broadcasts can't both run the first-completion path.
	 */
	private final Object updateLock = new Object();
	private TabHost tabHost;
	private View settingsTabView;
	private TextView noSchedulesText;
	private ImageView arrowView;
	private ImageView statusIcon;
	private int firstEntryType;
	private BroadcastReceiver periodicUpdateReceiver;
	/**
	 * Registered in onStart and unregistered in onStop, so the pair must stay balanced.
	 */
	private final NetworkChangeReceiver wifiStateReceiver = new NetworkChangeReceiver();
	private BroadcastReceiver unhandledExceptionReceiver;
	/**
	 * Maps LocalCloudSwitchManager status codes to message string resources; a status with no
	 * entry yields 0 from SparseIntArray.get.
	 */
	private SparseIntArray statusMessages;
	private final String activeTabColor = "#FF6600";
	private final String inactiveTabColor = "#7E8084";
	/**
	 * -1 until a fragment is placed; showFragment always records 1, while navigateTo records the
	 * caller's id, and onBackPressed branches on this value.
	 */
	private int currentFragmentId = -1;
	/**
	 * Every tab fragment class must expose a public static method of this name taking (Boolean,
	 * String) and returning the fragment.
	 */
	private final String factoryMethodName = "newInstance";
	private Class<?> currentFragmentClass = HomeFragment.class;
	private Dialog newUpdatesDialog;
	private Dialog mandatoryAppUpgradeDialog;
	private Dialog mandatoryGwUpgradeDialog;
	/**
	 * Index of the last accepted tab; onTabChanged reverts to it when a switch is refused, and
	 * selectTab recolours it as inactive.
	 */
	private int currentTabIndex = 0;
	private RelativeLayout overlay;
	/**
	 * One instance for the activity's life; showTermsDialogIfNeeded checks its visible/added state
	 * before showing it.
	 */
	private final TermsAndConditionsDialogFragment termsDialog = new TermsAndConditionsDialogFragment();
	private Task fetchTask;
	private OnPhysicalBackPressedFragmentListener backPressedListener;
	private boolean alertsInitiated = false;
	/**
	 * Counts periodic ticks after the device fetch on which no gateway exists; reset to 0 as soon
	 * as Devices reports one.
	 */
	private int noGatewayCount = 0;
	public HomeScreenActivity() {
		super();
	}

	/**
	 * Position in this list equals the tab index, so selectTab picks the fragment by index and
	 * index 0 is used to find the home fragment by tag.
	 */
	List<Class<?>> fragmentClasses = new ArrayList<Class<?>>() {
		private static final long b = -5558054327379992325L;

		{
			add(HomeFragment.class);
			add(HomeDeviceFragment.class);
			add(FeaturesFragment.class);
			add(SettingsFragment.class);
		}
	};

	/**
	 * Fragments register themselves here; onBackPressed forwards physical back presses to the last
	 * registered listener.
	 */
	public void setBackPressedListener(
			OnPhysicalBackPressedFragmentListener listener) {
		backPressedListener = listener;
	}

	/**
	 * Order matters: the tabs are built in initViews before the gateway check, because
	 * onDeviceFetchComplete may immediately show a fragment and dialogs. The overlay view is
	 * looked up only at the end, so overlay stays null until onCreate finishes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_screen);

		// Turns on the base class's periodic ticks, which call onPeriodicTick; the argument is
		// passed to the base class unchanged.
		setPeriodicUpdates(true, 5000);
		initStatusMessages();
		alertsInitiated = false;
		firstEntryType = getIntent().getIntExtra(FIRST_ENTRY_EXTRA, 0);
		currentFragmentId = -1;

		registerUnhandledExceptionReceiver();

		if (firstEntryType == 1) {
			// Insert pre defined favorites into database
			new CreatePreDefinedFavoritesTask(this).execute();
		}
		// For entry types 1 and 2 both overlays are forced on; otherwise each overlay is shown
		// only if its persisted shown-flag is still false.
		if ((firstEntryType == 1) || (firstEntryType == 2)) {
			// Show the overlays for the Home and Light tab.
			HomeScreenActivity.showHomeOverlay = true;
			HomeScreenActivity.showDeviceOverlay = true;
		}else {
			HomeScreenActivity.showHomeOverlay = !(LightifyUtility.isHomeOverlayShown());
			HomeScreenActivity.showDeviceOverlay = !(LightifyUtility.isLightOverlayShown());
		}
		otaPopupAllowed = true;

		initViews();

		logger.logInfo("HomeScreenActivity: Entry into HomeScreenActivity, firstUserEntry = "
				+ firstEntryType);

		// When a valid gateway is already loaded, the fetch counts as done and the completion path
		// runs now instead of waiting for a broadcast.
		if ((Devices.getInstance().getGateway() != null)
				&& Devices.getInstance().getGateway().isValid()) {
			deviceFetchComplete = true;
			onDeviceFetchComplete(true);
		} else {
			deviceFetchComplete = false;
		}

		overlay = (RelativeLayout) findViewById(R.id.overlay);
	}

	/**
	 * STATUS_CLOUD_WITHOUT_DEVICES is given the gateway-offline message, so the status dialog
	 * tells the user the gateway is offline in that state.
	 */
	private void initStatusMessages() {
		statusMessages = new SparseIntArray();
		statusMessages.put(LocalCloudSwitchManager.STATUS_CLOUD_ONLY,
				R.string.status_cloud_only_msg);
		statusMessages.put(LocalCloudSwitchManager.STATUS_LOCAL_ONLY,
				R.string.status_local_only_msg);
		statusMessages.put(LocalCloudSwitchManager.STATUS_LOCAL_AND_CLOUD,
				R.string.status_local_and_cloud_msg);
		statusMessages.put(LocalCloudSwitchManager.STATUS_NONE_CONNECTED,
				R.string.status_no_local_or_cloud_msg);
		statusMessages.put(LocalCloudSwitchManager.STATUS_CLOUD_WITHOUT_DEVICES,
				R.string.status_cloud_connected_gw_offline);
	}

	/**
	 * The null check keeps this to a single registration per instance; onDestroy unregisters it
	 * and clears the field so a new registration is possible.
	 */
	private void registerUnhandledExceptionReceiver() {
		if (unhandledExceptionReceiver == null) {
			unhandledExceptionReceiver = new UnhandledExceptionReceiver();
			IntentFilter filter = new IntentFilter(
					MainApplication.UNHANDLED_EXCEPTION_ACTION);
			registerReceiver(unhandledExceptionReceiver, filter);
		}
	}

	/**
	 * Resetting alertsInitiated lets a new instance run the alert initiation in onResume again.
	 */
	@Override
	protected void onDestroy() {
		logger.logInfo("HomeScreenActivity has been DESTROYED");
		if (unhandledExceptionReceiver != null) {
			unregisterReceiver(unhandledExceptionReceiver);
			unhandledExceptionReceiver = null;
		}
		alertsInitiated = false;
		super.onDestroy();
	}

	// Fetches the devices from the cloud.
	private void fetchCloudData() {
		// Runs only while started. On success it marks the fetch complete, listens for update
		// broadcasts and runs the completion path; on failure it only reshows the current
		// fragment. Both outcomes start the periodic update service.
		if (isStarted()) {
			fetchTask = new FetchCloudDataTask(
					HomeScreenActivity.this, "Home fetching device") {

				@Override
				public void onResult(Boolean success) {
					if (success) {
						deviceFetchComplete = true;
						HomeScreenActivity.this
								.registerPeriodicUpdateReceiver();
						onDeviceFetchComplete(true);
					} else {
						showFragment(currentFragmentClass);
					}
					// Start the periodic update service
					PeriodicUpdateService.startPeriodicUpdate(HomeScreenActivity.this.getClass().getSimpleName(),
                            HomeScreenActivity.this);
				}
			};
			fetchTask
					.setDialog(DialogFactory.createProgressDialog(this, R.string.home_fetching_device, false));
                    // executeParallel runs the task on the thread-pool executor, so it does not
                    // queue behind other AsyncTasks on the serial executor.
                    AsyncTaskCompat.executeParallel(fetchTask);
		}
	}

	/**
	 * The receiver object is created once and reused. It listens for the two actions this activity
	 * broadcasts from onDeviceFetchComplete and onPeriodicTick. onPause unregisters it and nulls
	 * the field, so each resume registers a fresh instance.
	 */
	private void registerPeriodicUpdateReceiver() {
		if (periodicUpdateReceiver == null)
			periodicUpdateReceiver = new PeriodicUpdateReceiver();

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
		intentFilter.addAction("com.lanvitix.lightify.NO_GATEWAY_FOUND");
		intentFilter.addCategory(Intent.CATEGORY_DEFAULT);

		registerReceiver(periodicUpdateReceiver, intentFilter);
	}

	/**
	 * In onCreate deviceFetchComplete is still false here, so the first fragment normally appears
	 * through onStart, which always calls showFragment.
	 */
	private void initViews() {
		// Setting up tabs
		setupTabs();

		if (deviceFetchComplete) {
			showFragment(currentFragmentClass);
		}

		noSchedulesText = (TextView) findViewById(R.id.no_schedules_present_text_view);
		arrowView = (ImageView) findViewById(R.id.arrow_view);

		onShowCameraClicked();
	}

	/**
	 * Same view that getTitleView returns.
	 */
	public TextView getNoSchedulesTextView() {
		return noSchedulesText;
	}

	/** The message line under the tabs that the tab fragments show their notices in. */
	public TextView getTitleView() {
		return getNoSchedulesTextView();
	}

	public ImageView getArrowView() {
		return arrowView;
	}

	/**
	 * Synchronized on the activity. The fragment is reshown only for the home and lights tabs
	 * (index below TAB_FEATURES). The completion broadcast sent below reaches
	 * PeriodicUpdateReceiver: if deviceFetchComplete is already true, that receiver just reshows
	 * the current fragment, refreshes the badge and reloads widgets.
	 */
	private synchronized void onDeviceFetchComplete(boolean refreshed) {
		logger.logInfo("HomeScreenActivity: onDeviceFetchComplete: gateway is attached to account. mIsActivityStarted: "
				+ isStarted());
		if (refreshed) {
			logger.logInfo("HomeScreenActivity: onDeviceFetchComplete: mIsActivityStarted: "
					+ isStarted()
					+ ", current Tab Index: "
					+ currentTabIndex);
			if (isStarted() && currentTabIndex < TAB_FEATURES ) {
				showFragment(currentFragmentClass);
			}
		}
		// Saving the service name lets NSDManager.hasServiceName stay true, which keeps
		// onPeriodicTick from routing to the start screen.
		if (Devices.getInstance().getGateway() != null) {
			NSDManager.getInstance().saveServiceName(
					Devices.getInstance().getGateway().getServiceName());
		}

		// Forces the initialization of the switch manager.
		LocalCloudSwitchManager.getInstance();

		if (refreshed) {
			sendBroadcast(new Intent(
					"com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED"));
			logger.logInfo("HomeScreenActivity: broadcast sent for data refreshed");
		}

		// The upgrade dialogs and the alarm rescheduling are in separate try blocks so a failure
		// in one still lets the other run.
		try {
			showUpgradeDialogs(otaPopupAllowed);
		} catch (Exception e) {
			logger.reportError(e, true);
		}
		/* Reschedule the alarms. */
		try {
			AlarmNotificationManager alarmNotificationManager = new AlarmNotificationManager(HomeScreenActivity.this);
			alarmNotificationManager.rescheduleAlarms();
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	/**
	 * Push subscription is a precondition for uploading triggers: onResume subscribes first when
	 * no phone id is stored, and success continues here.
	 */
	@Override
	public void onSubscribed() {
		updateAlertsOnLogin();
	}

	@Override
	public void onUnsubscribed() {
		ToastFactory.showShortToast(R.string.alert_processing_failed);
	}

	/**
	 * Updates the configured alerts on login.
	 */
	private void updateAlertsOnLogin() {
		// Returns without work when there is no stored config or the sensor list is null or empty;
		// only a non-empty list starts the trigger upload task.
		final AlertConfig alertConfig = AlertPrefManager.getInstance().loadConfig();
		if (alertConfig == null) {
			return;
		}

		final List sensors = alertConfig.getSensors();
		if (sensors != null && !sensors.isEmpty()) {
			new AddOrUpdateTriggerOnLoginTask(HomeScreenActivity.this, sensors) {
				@Override
				public void onSuccess(Boolean value) {
					logger.logWarning(value.booleanValue() ? "Alerts Updated" : "Updating alerts failed.");
				}

				@Override
				public void onFailure(Exception exception) {
					logger.logError(exception);
				}
			}.execute();
		}
	}

	/**
	 * All five conditions must hold: a gateway that is online and needs terms acceptance, an
	 * active connection, and a started activity. The visibility and added checks keep the same
	 * fragment instance from being shown twice; any exception is reported, not thrown.
	 */
	private synchronized void showTermsDialogIfNeeded() {
		try {
			if ((Devices.getInstance().getGateway() != null)
					&& Devices.getInstance().getGateway().isOnline()
					&& Devices.getInstance().getGateway().isTermsAcceptanceRequired()
					&& LocalCloudSwitchManager.getInstance().isConnected()
					&& isStarted()) {
				if (!termsDialog.isVisible() && !termsDialog.isAdded()) {
					termsDialog.show(getFragmentManager(),
							"terms-conditions-popup");
				}
			}
		} catch (Exception e) {
			logger.reportError(e, true);
		}
	}

	/**
	 * A successful gateway-to-cloud pairing leaves this screen through the onboarding router.
	 */
	@Override
	public void onPairingSuccess(int status) {
		OnboardingRouter.routeAfterGatewayPairing(HomeScreenActivity.this);
	}

	@Override
	public void onPairingFailed(int status) {
		ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_pairing_error);
	}

	/**
	 * Shows the fragment on every start, whether or not the fetch is done, and refreshes the
	 * settings badge with the gateway device count. The Wi-Fi receiver registered here is
	 * unregistered in onStop.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		showFragment(currentFragmentClass);
		logger.logInfo("HomeScreenActivity: onStart: current fragment: "
				+ currentFragmentId + ", mIsDeviceFetchComplete: "
				+ deviceFetchComplete);
		updateBadge(settingsTabView, UpgradeUtil.countGatewayDevices());
		final IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
		registerReceiver(wifiStateReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(wifiStateReceiver);
	}

	/**
	 * Listener re-attachment happens only while started, because onPause removes it and a tick can
	 * arrive while stopped.
	 */
	@Override
	protected void onPeriodicTick() {
		super.onPeriodicTick();
		if (isStarted()) {
			LocalCloudSwitchManager.getInstance()
					.setConnectionStatusListener(this);
		}
		OnboardingBaseActivity.onboardingState.homeScreenVisited = true;

		LocalCloudSwitchManager.getInstance().refreshStatus();
		// Updating status icon
		setStatusIcon(statusIcon);

		// With no local reach, no internet, no gateway and no saved service name there is nothing
		// to connect to, so the user is sent to the start screen.
		if (!LocalCloudSwitchManager.getInstance().isLocalReachable()
				&& !InternetConnectionChecker.isInternetAvailable()
				&& Devices.getInstance().getGateway() == null
				&& !NSDManager.getInstance().hasServiceName())  {
			ScreenRouter.routeToStartScreen(this, true);
		}
		// Nothing below runs before the device fetch completes, so a missing gateway during
		// loading is not counted.
		if (deviceFetchComplete) {
			Gateway gw = Devices.getInstance().getGateway();
			if (gw != null) {
				NSDManager.getInstance().saveServiceName(gw.getServiceName());
				// The panel is hidden first and shown again only when the gateway is offline while
				// some connection still exists; when nothing is connected the panel stays hidden
				// and onNoneConnected shows the home fragment's connection bar instead.
				updateErrorPanel(false);
				if (!gw.isOnline() && !LocalCloudSwitchManager.getInstance().isNoneConnected()) {
					dismissGatewayUpgradeDialog();
					updateErrorPanel(true);
				} else {
					reapplyUpgradeDialogs();
					showTermsDialogIfNeeded();
				}
			} else {// Logged In user has no Gateway attached
				// Example: two ticks in a row with no gateway make the count 2, and with internet
				// available NO_GATEWAY_FOUND is broadcast; the count keeps rising, so every later
				// tick broadcasts again until Devices reports a gateway.
				if (Devices.getInstance().hasGateway()) {
					noGatewayCount = 0;
				} else {
					noGatewayCount++;
				}
				if ((noGatewayCount >= 2) && InternetConnectionChecker.isInternetAvailable()) {
					sendBroadcast(new Intent("com.lanvitix.lightify.NO_GATEWAY_FOUND"));
					logger.logInfo("HomeScreenActivity: onDeviceFetchComplete(): NO_GATEWAY_ACTION: broadcast sent for NO_GATEWAY_ACTION");
				}
			}
		}

	}

	/**
	 * false hides the panel. true shows it in orange with a warning text when only local is
	 * reachable; otherwise it shows the offline text with a white-tinted info icon. Either shown
	 * form opens an explanatory dialog on tap.
	 */
	private void updateErrorPanel(boolean visible) {
		findViewById(R.id.panel_error_red).setVisibility(visible ? View.VISIBLE : View.GONE);
		if (visible) {
			if (LocalCloudSwitchManager.getInstance().isLocalOnly()) {
				findViewById(R.id.panel_error_red).setBackgroundColor(
						ContextCompat.getColor(this,R.color.lanvitix_orange));
				setViewText(R.id.tv_error_red,
						R.string.no_gateway_to_cloud_connection_msg);
				findViewById(R.id.panel_error_red)
						.findViewById(R.id.img_warning)
						.setVisibility(View.VISIBLE);
			} else { // offline
				findViewById(R.id.panel_error_red).setBackgroundColor(
						ContextCompat.getColor(this, R.color.connection_color));
				setViewText(R.id.tv_error_red, R.string.gateway_is_offline);

				findViewById(R.id.panel_error_red)
						.findViewById(R.id.img_warning)
						.setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.panel_error_red).findViewById(
						R.id.img_warning)).setImageResource(R.drawable.ic_about);
				((ImageView) findViewById(R.id.panel_error_red).findViewById(
						R.id.img_warning)).setColorFilter(Color.WHITE);
			}

			setViewClickListener(R.id.panel_error_red, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Dialog dialog = DialogFactory.createMessageDialog(getBaseActivity(),
							R.string.gateway_is_offline_info);
					dialog.show();
				}
			});
		}
	}

	/**
	 * Upgrade dialogs need both loaded gateway data and a started activity; exceptions are
	 * reported and swallowed.
	 */
	private void reapplyUpgradeDialogs() {
		if ((deviceFetchComplete) && isStarted()) {
			try {
				showUpgradeDialogs(otaPopupAllowed);
			} catch (Exception e) {
				logger.reportError(e, true);
			}
		}
	}

	/**
	 * Each resume clears the Wi-Fi configuration flag, the stored device code and the gateway
	 * password, then recomputes deviceFetchComplete. A valid gateway starts periodic updates. No
	 * gateway while connected stops them and fetches from the cloud. A present but invalid gateway
	 * does neither.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		InternetConnectionChecker.unbindNetwork();
		// Disable the WiFi configuration flag
		ConfigurationUtils.getInstance().setBoolean(
				"IS_WIFI_CONFIG_IN_PROGRESS", false);
		ConfigurationUtils.getInstance().setString(
				"_device_code", "");
		// Clear the stored gateway password
		ConfigurationUtils.getInstance().setString(
				"_gateway_password", "");
		// Start periodic updates if the gateway was found
		deviceFetchComplete = (Devices.getInstance().getGateway() != null)
				&& Devices.getInstance().getGateway().isValid();
		logger.logInfo("HomeScreenActivity: onResume: mIsDeviceFetchComplete: "
				+ deviceFetchComplete);
		// Must come before the fetch below, because its completion broadcast is only received
		// while this receiver is registered.
		registerPeriodicUpdateReceiver();

		if (deviceFetchComplete) {
			PeriodicUpdateService.startPeriodicUpdate(getClass().getSimpleName(), this);
		} else if (Devices.getInstance().getGateway() == null && LocalCloudSwitchManager.getInstance().isConnected()) {
			PeriodicUpdateService.stopPeriodicUpdate();
			fetchCloudData();
		}

		// Runs at most once per instance: a phone id of -1 means no push subscription yet, so
		// subscribe first and let onSubscribed upload the triggers; otherwise upload directly.
		if (Devices.getInstance().hasPendingToggle() && (!alertsInitiated)) {
			logger.logInfo("Attempting the alert initiation.");
			alertsInitiated = true;
			if (ConfigurationUtils.getInstance().getInt("phone_id", -1) == -1) {
				NotificationUtils.subscribeToPushNotifications(this, this);
			} else {
				updateAlertsOnLogin();
			}
		}

		if (deviceFetchComplete) {
			try {
				showUpgradeDialogs(otaPopupAllowed);
			} catch (Exception e) {
				logger.reportError(e, true);
			}
		}

		// Paired with removeConnectionStatusListener in onPause so status callbacks arrive only
		// while resumed.
		LocalCloudSwitchManager.getInstance().setConnectionStatusListener(this);
	}

	/**
	 * Clearing otaPopupAllowed here means later resumes never show the informational OTA popup.
	 * Unregister failures are logged, and the field is always nulled so the next resume creates a
	 * new receiver.
	 */
	@Override
	protected void onPause() {
		otaPopupAllowed = false;
		try {
			if (periodicUpdateReceiver != null) {
				unregisterReceiver(periodicUpdateReceiver);
				periodicUpdateReceiver = null;
			}
		} catch (IllegalStateException | IllegalArgumentException e) {
			logger.logError(e);
		}

		LocalCloudSwitchManager.getInstance().removeConnectionStatusListener();
		super.onPause();
	}

	/**
	 * Order of precedence: an OTA1 upgrade in progress shows only the progress dialog; otherwise a
	 * required system upgrade shows the app-upgrade dialog. Example for the info popup: online
	 * gateway, tab 0, no required update, an available update, popups allowed, last popup 100000 s
	 * ago; 100000 > 86400, so the popup is shown.
	 */
	private synchronized void showUpgradeDialogs(boolean infoDialogRequired)
			throws Exception {
		Gateway gw = Devices.getInstance().getGateway();
		if (gw != null) {
			if (gw.isOta1UpgradeInProgress()) {
				dismissAppUpgradeDialog();
				dismissGatewayUpgradeDialog();
				DialogFactory.showGatewayUpdateProgress(
						"Gateway upgrade progress", this, gw);
			} else {
				DialogFactory.dismissGatewayUpdateProgress();
				if (gw.canUpgradeSystem()) {
					// Dialogs are created once and reshown later, so their listeners and texts
					// stay those from the first creation.
					if (mandatoryAppUpgradeDialog == null) {
						mandatoryAppUpgradeDialog = DialogFactory
								.showSingleButtonDialogWithHeader(
										"App upgrade required", this,
										R.string.mandatory_app_upgrade_msg,
										R.string.mandatory_app_upgrade_title,
										R.string.ok_btn_text,
										new MandatoryAppUpgradeOnClickListener(),
										false);
					} else {
						mandatoryAppUpgradeDialog.show();
					}
				} else {
					// 3 is the settings tab: there, or with the gateway offline, both mandatory
					// dialogs are dismissed.
					if (gw.isOnline() && (currentTabIndex != 3)) {
						dismissAppUpgradeDialog();
						if (gw.isUpdateRequired()) {
							// The mandatory gateway upgrade dialog is not
							// shown while the Settings tab is selected.
							if (mandatoryGwUpgradeDialog == null) {
								mandatoryGwUpgradeDialog = DialogFactory.showTwoButtonDialog("Gateway upgrade required",
										this, R.string.mandatory_gw_upgrade_msg, 
										R.string.mandatory_gw_upgrade_title,
										R.string.ok_btn_text,
										R.string.tab_settings,
										new MandatoryGWUpgradeOnClickListener(),
										new GoToSettingListener(), false);
							} else {
								mandatoryGwUpgradeDialog.show();
							}
						} else if ((infoDialogRequired)
								&& gw.hasAnyUpdate()) { // Upgrade is not
														// required, just inform
														// the user that a Gateway
														// Firmware Upgrade is
														// available
							dismissGatewayUpgradeDialog();
							long lastOtaMsgTime = LightifyUtility
									.getOtaUpdateMsg();
							// currentTime is in seconds; the stored time is subtracted from it and
							// the result is compared with SECONDS_PER_DAY.
							long currentTime = System.currentTimeMillis() / 1000L;
							logger.logInfo("HomeScreenActivity: is OTA required: current time = "
									+ currentTime
									+ ", last time pop up = "
									+ lastOtaMsgTime);
							if ((currentTime - lastOtaMsgTime) > SECONDS_PER_DAY) {
								showOtaAvailableDialog();
							}
						} else {// if Gateway doesn't demand Upgrade, just ensure
								// there isn't any prompt dialog left opened
								// here.
							dismissGatewayUpgradeDialog();
						}
					} else {
						dismissAppUpgradeDialog();
						dismissGatewayUpgradeDialog();
					}
				}
			}
		} else {
			dismissAppUpgradeDialog();
			dismissGatewayUpgradeDialog();
		}
	}

	/**
	 * Null-safe; any exception thrown by dismiss is logged and not rethrown.
	 */
	private void dismissGatewayUpgradeDialog() {
		try {
			if (mandatoryGwUpgradeDialog != null) {
				mandatoryGwUpgradeDialog.dismiss();
			}
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	/**
	 * Same handling as dismissGatewayUpgradeDialog, for the app-upgrade dialog.
	 */
	private void dismissAppUpgradeDialog() {
		try {
			if (mandatoryAppUpgradeDialog != null) {
				mandatoryAppUpgradeDialog.dismiss();
			}
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	/**
	 * Shows the dialog informing that gateway upgrades are available.
	 */
	private void showOtaAvailableDialog() {
		// The dialog is created once and reshown. The OK listener is attached again on every call
		// because NewUpdatesDialogListener drops its dialog reference after one click.
		if (newUpdatesDialog == null) {
			newUpdatesDialog = DialogFactory
					.showSingleButtonDialogWithTitleResource("Gateway upgrade available",
							this, getString(R.string.ota_upgrades_found_message),
							R.string.ota_upgrades_found_title,
							R.string.ok_btn_text, null, false);
		} else {
			newUpdatesDialog.show();
		}
		newUpdatesDialog.findViewById(R.id.ok_btn).setOnClickListener(
				new NewUpdatesDialogListener(newUpdatesDialog));
	}

	/**
	 * An existing fragment is looked up by the class-name tag that replaceFragment writes. A
	 * missing one comes from the static factory: invoke with a null receiver, the flag true only
	 * for entry type 1, and an empty string. If reflection fails the fragment stays null and
	 * replaceFragment does nothing.
	 */
	private void showFragment(Class<?> fragmentClazz) {
		logger.logInfo("HomeScreenActivity: showCurrentFragment: "
				+ fragmentClazz.toString());
		Method method;
		Fragment fragment = getFragmentManager().findFragmentByTag(
				fragmentClazz.toString());
		if (fragment == null) {
			try {
				method = fragmentClazz.getMethod(factoryMethodName, Boolean.class, String.class);
				if (firstEntryType == 1) {
					fragment = (Fragment) method.invoke(null, true, "");
				} else {
					fragment = (Fragment) method.invoke(null, false, "");
				}
			} catch (Exception e) {
				logger.logError(e);
			}
		}

		// Fragment id 1 marks a tab fragment; onBackPressed relies on that.
		replaceFragment(android.R.id.tabcontent, fragment, 1);
	}

	/**
	 * Each tab's content is an empty placeholder view; the visible content is the fragment placed
	 * in the tab content area. Only the home indicator starts in the active colour.
	 */
	private void setupTabs() {
		Resources res = getResources();
		String homeTabName = res.getString(R.string.tab_home);
		String lightTabName = res.getString(R.string.tab_lights);
		String featuresName = res.getString(R.string.tab_features);
		String settingsTabName = res.getString(R.string.tab_settings);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();

		TabHost.TabSpec spec1 = tabHost.newTabSpec(homeTabName);
		TabHost.TabSpec spec2 = tabHost.newTabSpec(lightTabName);
		TabHost.TabSpec spec3 = tabHost.newTabSpec(featuresName);
		TabHost.TabSpec spec4 = tabHost.newTabSpec(settingsTabName);

		spec1.setIndicator(createTabIndicator(R.drawable.home_normal,
				homeTabName, true));
		spec1.setContent(new HomeScreenTabContent());

		spec2.setIndicator(createTabIndicator(R.drawable.devices_normal,
				lightTabName, false));
		spec2.setContent(new HomeScreenTabContent());

		spec3.setIndicator(createTabIndicator(R.drawable.features_normal,
				featuresName, false));
		spec3.setContent(new HomeScreenTabContent());

		// Kept in a field so updateBadge can reach the settings tab's badge later.
		settingsTabView = createTabIndicator(R.drawable.settings_normal,
				settingsTabName, false);

		spec4.setIndicator(settingsTabView);
		spec4.setContent(new HomeScreenTabContent());

		tabHost.addTab(spec1);
		tabHost.addTab(spec2);
		tabHost.addTab(spec3);
		tabHost.addTab(spec4);

		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTab(currentTabIndex);
	}

	/**
	 * The count is always written, but the badge is visible only for values above 0.
	 */
	private void updateBadge(View tabIndicator, int numberToDisplay) {
		try {
			if (tabIndicator != null) {
				TextView badge = (TextView) tabIndicator.findViewById(R.id.txt_badge);
				badge.setText(String.valueOf(numberToDisplay));
				badge.setVisibility(numberToDisplay > 0 ? View.VISIBLE : View.GONE);
			} else
				logger.logDebug("cannot find bade view on settings tab");
		} catch (Exception e) {
			logger.reportError(e, true);
		}
	}

	/**
	 * Inflated without a parent. If the layout lacks the title or image view the indicator is
	 * returned uncoloured.
	 */
	private View createTabIndicator(int image, String title, boolean active) {
		View tabIndicatorView = LayoutInflater.from(this).inflate(
				R.layout.single_home_screen_tab_view, null);

		TextView titleTextView = (TextView) tabIndicatorView
				.findViewById(R.id.tab_title);
		ImageView imageView = (ImageView) tabIndicatorView
				.findViewById(R.id.tab_image);

		if (titleTextView != null && imageView != null) {
			titleTextView.setText(title);
			imageView.setImageResource(image);
			if (active) {
				titleTextView.setTextColor(Color.parseColor(activeTabColor));
				imageView.setColorFilter(Color.parseColor(activeTabColor));
			} else {
				titleTextView.setTextColor(Color.parseColor(inactiveTabColor));
				imageView.setColorFilter(Color.parseColor(inactiveTabColor));
			}
		}
		return tabIndicatorView;
	}

	/**
	 * Assumes child 0 of the tab view is the title and child 1 the image, matching the tab
	 * indicator layout.
	 */
	private void updateTabColor(int index) {
		ViewGroup tab = (ViewGroup) tabHost.getTabWidget().getChildTabViewAt(index);
		TextView title = (TextView) tab.getChildAt(0);
		ImageView imageTab = (ImageView) tab.getChildAt(1);

		if (tabHost.getCurrentTab() == index) {
			title.setTextColor(Color.parseColor(activeTabColor));
			imageTab.setColorFilter((Color.parseColor(activeTabColor)));
		} else {
			title.setTextColor(Color.parseColor(inactiveTabColor));
			imageTab.setColorFilter((Color.parseColor(inactiveTabColor)));
		}
	}

	/**
	 * The features tab (index 2) is refused while not connected: a toast is shown and the previous
	 * tab is reselected, which fires this callback again with the old index and passes through
	 * selectTab.
	 */
	@Override
	public void onTabChanged(String tabId) {
		int index = tabHost.getCurrentTab();
		if (index == 2
				&& !LocalCloudSwitchManager.getInstance().isConnected()) {
			ToastFactory.showShortToast(R.string.error_internet_not_avail);
			tabHost.setCurrentTab(currentTabIndex);
			return;
		}
		selectTab(index);
		OnboardingBaseActivity.onboardingState.homeScreenVisited = true;
	}

	/**
	 * Order matters: the old index is still in currentTabIndex when it is recoloured, and it is
	 * overwritten only afterwards. Example: moving from 0 to 3 colours tab 3 active and tab 0
	 * inactive, stores 3, and reapplyUpgradeDialogs then dismisses both mandatory dialogs because
	 * tab 3 is selected.
	 */
	private void selectTab(int index) {
		currentFragmentClass = fragmentClasses.get(index);

		showFragment(currentFragmentClass);
		tabHost.setCurrentTab(index);
		updateTabColor(index);
		updateTabColor(currentTabIndex);
		currentTabIndex = index;
		updateBadge(settingsTabView, UpgradeUtil.countGatewayDevices());
		reapplyUpgradeDialogs();
	}

	/**
	 * A null fragment is ignored and the recorded id is left unchanged. Committing with state loss
	 * lets the switch go through even after state is saved; exceptions are logged.
	 */
	private void replaceFragment(int viewId, Fragment fragment, int fragmentId) {
		if (fragment != null) {
			try {
				logger.logInfo("HomeScreenActivity: adding fragment = "
						+ fragmentId);
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.replace(viewId, fragment, fragment.getClass().toString());
				currentFragmentId = fragmentId;
				ft.commitAllowingStateLoss();
			} catch (Exception e) {
				logger.logError(e);
			}
		}
	}

	/**
	 * For tab fragments (id 1), back leaves the activity unless the device panel is open, in which
	 * case the listener handles it. For other ids the listener alone handles back, and nothing
	 * happens if none is registered.
	 */
	@Override
	public void onBackPressed() {
		if (currentFragmentId == 1) {
			if (!(HomeDeviceFragment.isPanelOpen)) {
				super.onBackPressed();
			} else if (HomeDeviceFragment.isPanelOpen) {
				backPressedListener.onPhysicalBackPressed();
			} else {
				super.onBackPressed();
			}
		} else {
			if (backPressedListener != null) {
				backPressedListener.onPhysicalBackPressed();
			}
		}
	}

	/**
	 * Fragments push their own screens into the tab area; a fragment id other than 1 routes later
	 * back presses only to the registered listener.
	 */
	@Override
	public void navigateTo(Fragment fragment, int fragmentId) {
		replaceFragment(android.R.id.tabcontent, fragment, fragmentId);
	}

	/**
	 * The light overlay is shown for entry type 1 or while the light overlay has not been marked
	 * shown; a tap on it calls setNavigationOpen(false).
	 */
	@Override
	public void showDevicesTab() {
		if ((firstEntryType == 1)
				|| !LightifyUtility.isLightOverlayShown()) {

			overlay.setVisibility(View.VISIBLE);
			overlay.setOnClickListener(createLightOverlayClickListener());
			((TextView) findViewById(R.id.overlay_text))
					.setText(MainApplication.getResourceString(R.string.overlay_light));
		}
	}

	/**
	 * Same as showDevicesTab for the group overlay; a tap calls setNavigationOpen(true).
	 */
	@Override
	public void showHomeTab() {
		if ((firstEntryType == 1)
				|| !LightifyUtility.isHomeOverlayShown()) {

			overlay.setVisibility(View.VISIBLE);
			overlay.setOnClickListener(createGroupOverlayClickListener());
			((TextView) findViewById(R.id.overlay_text))
					.setText(MainApplication
							.getResourceString(R.string.overlay_add_group));
		}
	}

	/**
	 * Hides the shared overlay and both clears the in-memory flag and persists the shown state, so
	 * that overlay is not offered again.
	 */
	@Override
	public void setNavigationOpen(boolean isGroupTab) {
		overlay.setVisibility(View.GONE);
		if (isGroupTab) {
			showHomeOverlay = false;
			LightifyUtility.setHomeOverlayShown(true);
		} else {
			showDeviceOverlay = false;
			LightifyUtility.setLightOverlayShown(true);
		}
	}

	/**
	 * Tap handler for the group overlay set up in showHomeTab.
	 */
	private View.OnClickListener createGroupOverlayClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setNavigationOpen(true);
			}
		};
	}

	private View.OnClickListener createLightOverlayClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setNavigationOpen(false);
			}
		};
	}

	/**
	 * Acts only when given a different, non-null view; passing the already stored icon does
	 * nothing. Statuses without a case, such as STATUS_CLOUD_WITHOUT_DEVICES, keep the default
	 * cloud icon.
	 */
	@Override
	public void setStatusIcon(ImageView imageView) {
		if (statusIcon != imageView) {
			if (imageView != null) {
				statusIcon = imageView;
				int status = LocalCloudSwitchManager.getInstance().getCachedStatus();

				int iconRes = R.drawable.ic_cloud_connected;
				switch (status) {
				case LocalCloudSwitchManager.STATUS_CLOUD_ONLY:
					iconRes = R.drawable.ic_cloud_connected;
					break;
				case LocalCloudSwitchManager.STATUS_LOCAL_ONLY:
					iconRes = R.drawable.ic_local_connected;
					break;
				case LocalCloudSwitchManager.STATUS_LOCAL_AND_CLOUD:
					iconRes = R.drawable.ic_local_cloud_connected;
					break;
				case LocalCloudSwitchManager.STATUS_NONE_CONNECTED:
					iconRes = R.drawable.ic_neither_connected;
					break;
				}
				statusIcon.setOnClickListener(new ConnectionStatusIconListener());
				setStatusIconAsync(iconRes, R.color.lanvitix_orange);
				LocalCloudSwitchManager.getInstance().setConnectionStatusListener(
						this);
			}
		}
	}

	/**
	 * The image change is posted to the base class's handler. A tint of -1 leaves the current
	 * colour filter in place, so an earlier orange tint remains on icons set with -1.
	 */
	private void setStatusIconAsync(final int iconRes, final int tintColorRes) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				statusIcon.setImageResource(iconRes);
				if (tintColorRes != -1) {
					// From API 23 the colour is resolved through the theme-aware getColor
					// overload; earlier versions use the older one-argument form.
					if (Build.VERSION.SDK_INT >= 23) {
						statusIcon.setColorFilter(getResources().getColor(
                                tintColorRes, getTheme()));
					} else {
						statusIcon.setColorFilter(getResources().getColor(tintColorRes));
					}
				}
			}
		});

	}

	/**
	 * statusIcon is checked when the handler runs, not when the callback arrives; the home
	 * fragment is found by the tag of fragmentClasses index 0, and its connection bar is hidden.
	 */
	@Override
	public void onLocalAndCloudConnected() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (statusIcon != null) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							setStatusIconAsync(R.drawable.ic_local_cloud_connected, -1);
							HomeFragment fragment = (HomeFragment) getFragmentManager()
									.findFragmentByTag(fragmentClasses.get(0).toString());
							if (fragment != null) {
								fragment.setConnectionBarVisible(false);
							}
						}
					});
				} else {
					logger.logDebug("status icon is NULL ?");
				}
			}
		});
	}

	/**
	 * Same sequence as onLocalAndCloudConnected, with the cloud icon and an orange tint.
	 */
	@Override
	public void onCloudOnlyConnected() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (statusIcon != null) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							setStatusIconAsync(R.drawable.ic_cloud_connected,
									R.color.lanvitix_orange);

							HomeFragment fragment = (HomeFragment) getFragmentManager()
									.findFragmentByTag(fragmentClasses.get(0).toString());
							if (fragment != null) {
								fragment.setConnectionBarVisible(false);
							}
						}
					});
				} else {
					logger.logDebug("status icon is NULL ?");
				}
			}
		});

	}

	/**
	 * Same sequence, with the local icon and an orange tint.
	 */
	@Override
	public void onLocalOnlyConnected() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (statusIcon != null) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							setStatusIconAsync(R.drawable.ic_local_connected,
                                    R.color.lanvitix_orange);

							HomeFragment fragment = (HomeFragment) getFragmentManager()
									.findFragmentByTag(fragmentClasses.get(0).toString());
							if (fragment != null) {
								fragment.setConnectionBarVisible(false);
							}
						}
					});
				} else {
					logger.logDebug("status icon is NULL ?");
				}
			}
		});
	}

	/**
	 * The only status that shows the home fragment's connection bar; the error panel is hidden
	 * only when that fragment exists.
	 */
	@Override
	public void onNoneConnected() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (statusIcon != null) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							setStatusIconAsync(R.drawable.ic_neither_connected, -1);
							HomeFragment fragment = (HomeFragment) getFragmentManager()
									.findFragmentByTag(fragmentClasses.get(0).toString());
							if (fragment != null) {
								fragment.setConnectionBarVisible(true);
								updateErrorPanel(false); // hide panel
							}
						}
					});
				} else {
					logger.logDebug("status icon is NULL ?");
				}
			}
		});
	}

	/**
	 * Unlike the other status callbacks, this sets the image straight on the UI thread without the
	 * handler hop or a tint change.
	 */
	@Override
	public void onCloudWithoutDevices() {
		if (statusIcon != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					statusIcon.setImageResource(R.drawable.ic_cloud_connected);

					HomeFragment fragment = (HomeFragment) getFragmentManager()
							.findFragmentByTag(fragmentClasses.get(0).toString());
					if (fragment != null) {
						fragment.setConnectionBarVisible(false);
					}
				}
			});
		}
	}

	@Override
	public String getTrackingName() {
		return null;
	}

	/**
	 * Supplies an empty view per tab; real content comes from the fragments placed by
	 * showFragment.
	 */
	private class HomeScreenTabContent implements TabHost.TabContentFactory {
		@Override
		public View createTabContent(String tag) {
			return new View(getBaseActivity());
		}
	}

	/**
	 * While the current tab still has its overlay pending, a tap only dismisses that overlay.
	 * Otherwise the live status picks the icon, title and message; a status without a message
	 * entry passes 0 as the message.
	 */
	private class ConnectionStatusIconListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if ((currentFragmentClass == HomeFragment.class && showHomeOverlay)
					|| (currentFragmentClass == HomeDeviceFragment.class && showDeviceOverlay)) {
				setNavigationOpen(currentFragmentClass == HomeFragment.class);
			} else {
				int status = LocalCloudSwitchManager.getInstance().getStatus();
				int msg = statusMessages.get(status);
				int title = R.string.connection_status_neither;
				int img = 89;
				switch (status) {
				case LocalCloudSwitchManager.STATUS_CLOUD_ONLY:
				case LocalCloudSwitchManager.STATUS_CLOUD_WITHOUT_DEVICES:
					img = R.drawable.ic_cloud_connected;
					title = R.string.connection_status_only_cloud;
					break;
				case LocalCloudSwitchManager.STATUS_LOCAL_ONLY:
					img = R.drawable.ic_local_connected;
					title = R.string.connection_status_only_local;
					break;
				case LocalCloudSwitchManager.STATUS_LOCAL_AND_CLOUD:
					img = R.drawable.ic_local_cloud_connected;
					title = R.string.connection_status_both;
					break;
				case LocalCloudSwitchManager.STATUS_NONE_CONNECTED:
					title = R.string.connection_status_neither;
					img = R.drawable.ic_neither_connected;
					break;
				}
				DialogFactory.showConnectionStatusDialog("Connection Status", HomeScreenActivity.this,
						img, title, msg, R.string.ok_btn_text, false);
			}
		}
	}

	/**
	 * Hides the overlay and the mandatory gateway dialog, then selects the settings tab (index 3)
	 * directly, which also recolours the tabs.
	 */
	private class GoToSettingListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			overlay.setVisibility(View.GONE);
			dismissGatewayUpgradeDialog();
			selectTab(3);
		}

	}

	/**
	 * Opens this package's store listing in the store app; if no activity handles that intent it
	 * opens the web listing instead. The activity finishes in both cases.
	 */
	private class MandatoryAppUpgradeOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			final String appPackageName = getPackageName();
			try {
				startActivity(new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackageName)));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(
						android.content.Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}
			finish();
		}
	}

	/**
	 * Launches the system update screen without dismissing the mandatory dialog.
	 */
	private class MandatoryGWUpgradeOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			Intent i = new Intent(HomeScreenActivity.this,
					SystemUpdateActivity.class);
			MainApplication.launchIntent(HomeScreenActivity.this, i,
					false);
		}
	}

	/**
	 * Holds the dialog it was attached to; after one click the reference is null, which is why
	 * showOtaAvailableDialog attaches a new listener each time.
	 */
	private class NewUpdatesDialogListener implements View.OnClickListener {
		Dialog dialog;

		NewUpdatesDialogListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			MainApplication.launchActivity(HomeScreenActivity.this,
					SystemUpdateActivity.class, false);
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
			// Records the marker that getOtaUpdateMsg later reads for the one-day check, and
			// blocks further info popups in this instance.
			LightifyUtility.setOtaUpdateMsg();
			otaPopupAllowed = false;
		}
	}

	/**
	 * Exits the whole process with status 1 when the application broadcasts its
	 * unhandled-exception action.
	 */
	private class UnhandledExceptionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					MainApplication.UNHANDLED_EXCEPTION_ACTION)) {
				System.exit(1);
			}
		}
	}

	// Handles the periodic update completion and the missing gateway broadcasts.
	private class PeriodicUpdateReceiver extends BroadcastReceiver {

		/**
		 * The first completion broadcast while the fetch is pending marks it complete, stops the
		 * fetch spinner and runs onDeviceFetchComplete. That method broadcasts again, and the
		 * second arrival takes the else branch and only reshows the fragment.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
				synchronized (updateLock) {
					logger.logInfo("HomeScreenActivity: Periodic Update Received. isDeviceFetchRequestAlreadySent:"
									+ ", current fragment: "
									+ currentFragmentId
									+ ", isDeviceFetchComplete: "
									+ deviceFetchComplete);
					if (!deviceFetchComplete) {
						deviceFetchComplete = true;
						//device fetch complete, stop spinner.
						if (fetchTask != null) {
							fetchTask.stopProgress();
						}
						onDeviceFetchComplete(true);
					} else {
						showFragment(currentFragmentClass);
					}
				}
				// Runs for every completion broadcast: refresh the badge and widgets, and show
				// upgrade progress while an OTA2 upgrade runs.
				updateBadge(settingsTabView, UpgradeUtil.countGatewayDevices());
				WidgetManager.getInstance().reloadWidgets();
				Gateway gw = Devices.getInstance().getGateway();
				if (gw != null && gw.isOta2UpgradeInProgress()) {
					DialogFactory.showGatewayUpdateProgress(
							"Gateway upgrade progress", HomeScreenActivity.this,
							gw);
				}
			}

			// Missing-gateway handling runs only while this activity is in front. Local-only with
			// discovered services and no command connection leads to gateway selection. A
			// connection with internet but no local reach starts onboarding.
			if ((ApplicationVisibility.getInstance().getCurrentActivity() == HomeScreenActivity.this)
					&& (intent.getAction().equals("com.lanvitix.lightify.NO_GATEWAY_FOUND"))) {
				if (LocalCloudSwitchManager.getInstance().isLocalOnly()
						&& (NSDManager.getInstance().getServiceModels().size() > 0)
						&& (!CommandExecutor.getInstance().isConnected())) {
					ScreenRouter.openGatewaySelection(HomeScreenActivity.this);
				} else if (LocalCloudSwitchManager.getInstance().isConnected()
						&& InternetConnectionChecker.isInternetAvailable()
						&& !LocalCloudSwitchManager.getInstance().isLocalReachable()) {
					logger.logWarning("no gateway in account even after device fetch, launching onboarding");
					OnboardingRouter.startOnboarding(
							HomeScreenActivity.this, new Bundle());
				}
			}
		}
	}
}
