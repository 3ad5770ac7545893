/*
 * Drives a settings screen for one group of lights. A horizontal row of icons lets the user pick
 * the whole group at position 0 or one of its member lights at positions 1 and up. The selected
 * position decides where each color, temperature, dim, power or favourite change goes: to the
 * group, or to getLightAt(selectedPosition). Icons are repainted before the device command is
 * sent. The lights list, the iconColors map and the children of iconsContainer all share one
 * order, with the group first. Device callbacks return through GroupDeviceUpdateCallback, which
 * redraws names and icons on the main thread. The same screen also creates or updates scenes for
 * the group through a name dialog.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.fragment.CameraFragment;
import com.lanvitix.lightify.fragment.FavoritesFragment;
import com.lanvitix.lightify.fragment.LightSettingsFragment;
import com.lanvitix.lightify.fragment.PresetsFragment;
import com.lanvitix.lightify.fragment.SceneSettingsFragment;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.StringUtil;
import com.lanvitix.lightify.view.GroupIconCircularView;
import com.lanvitix.lightify.view.LightSettingsView;
import com.lanvitix.lightify.view.PhotoColorPickerView;
import com.lanvitix.lightify.view.listener.HideKeyboardOnTouchListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Every listener interface here funnels into the same position-based dispatch: tabs, favourites,
 * presets, the settings view and the photo picker all act on the group or on the selected member
 * light.
 */
public class GroupSettingsActivity extends LightSettingsActivity implements TextWatcher, TabHost.OnTabChangeListener, FavoritesFragment.OnFavoriteSelectedListener, PresetsFragment.OnPresetSelectedListener, LightSettingsView.OnLightSettingChangedListener, LightSettingsView.OnLightSettingsChangedRealTime, PhotoColorPickerView.OnPhotoColorSelectedListener {

    public static final int DEFAULT_DELAY_MS = 2000;

    /**
     * Set true by the text watchers before each edit, and set back to false once a done or Enter
     * action on the title has been handled.
     */
    protected boolean nameEditing = false;

    /**
     * the selected group icon;
     */
    protected GroupIconCircularView selectedIcon;
    /**
     * Contains current group or scene
     */
    protected Group group;

    /**
     * Contains group lights with group in the first element
     */
    protected ArrayList<Light> lights;

    /**
     * Maps each icon view to the device type of the device it shows, in display order, with the
     * group icon as the first entry. setColorIfOn walks this map by position and reads the type to
     * decide how each light's slot is painted.
     */
    protected LinkedHashMap<GroupIconCircularView, Integer> iconColors;

    /**
     * Container for group icon views
     */
    protected LinearLayout iconsContainer;

    /**
     * Title edit text
     */
    protected EditText titleEdit;

    /**
     * Contains the group name
     */
    private String groupName = null;
    /**
     * Add scene button
     */
    protected TextView addSceneButton;

    /**
     * Small radius for group icons
     */
    protected final float smallIconRadius = MainApplication.dpToPx(21.25f);
    /**
     * Big radius for group icons
     */

    protected final float bigIconRadius = MainApplication.dpToPx(25.75f);
    /**
     * Kept in a field so that the dialog's own button listeners can dismiss it.
     */
    private Dialog updateDialog;
    private EditText sceneNameEdit;
    private HorizontalScrollView listScroll;
    /**
     * Returned from the icon row's touch listener. When true, the scroll view consumes each touch,
     * so the row cannot be scrolled by hand.
     */
    private boolean touchBlocked = false;
    /**
     * Selected position
     */
    protected int selectedPosition = 0;
    protected int scrollPosition;
    protected int previousIndex;
    protected final String factoryMethodName = "newInstance";
    protected CountDownLatch latch;
    /**
     * Action bar view
     */
    protected RelativeLayout actionBarView;

    /**
     * Tab order of the fragments. refreshViews picks an entry by currentTabIndex and uses the
     * class's toString() as the fragment tag.
     */
    private List<Class<?>> fragmentClasses = new ArrayList<Class<?>>() {
        private static final long serialVersionUID = -5558054327379992325L;

        {
            add(LightSettingsFragment.class);
            add(PresetsFragment.class);
            add(FavoritesFragment.class);
            add(CameraFragment.class);
        }
    };

    /**
     * Hands the group to the base class as its light, so the base class's light operations act on
     * the whole group.
     */
    @Override
    protected Light getLight() {
        return getGroup();
    }

    /**
     * Reloading the light means reloading the group. This can finish the activity when the group
     * no longer exists.
     */
    @Override
    protected Light loadLight() {
        return reloadGroup();
    }

    @Override
    protected List<Class<?>> getFragmentClasses() {
        return fragmentClasses;
    }

    /**
     * Attached as the tag of each icon row item. The index is the row position fixed at inflation,
     * and selectLightHolder copies it into selectedPosition.
     */
    private static class ViewHolder {
        private GroupIconCircularView icon;
        private TextView title;
        private int index;
    }

    /**
     * Looks the group up again by deviceId and rebuilds lights as the group followed by its member
     * lights. It returns null when Devices has no instance or the group is gone.
     */
    protected Group reloadGroup() {
        Devices devices = Devices.getInstance();
        Group newGroup = null;
        if (devices != null) {
            newGroup = findGroup();
            if (newGroup != null) {
                List<Light> newLights = newGroup.getLights();
                // On the first load lights is still null, so no count comparison is made. Later
                // loads set up the icon list again when the number of member lights differs.
                if (lights != null && hasLightCountChanged(newLights)) {
                    setupIconList();
                }
                group = newGroup;
                lights = new ArrayList<>();
                lights.addAll(newLights);
                // Putting the group at index 0 lets list indexes match icon row positions and
                // selectedPosition.
                lights.add(0, group);
            } else {
                // The group has vanished from Devices, so the screen closes and the caller
                // receives null.
                finish();
            }
        }
        return newGroup;
    }

    protected Group findGroup() {

        return Devices.getInstance().findGroupByCode(deviceId);
    }

    /**
     * Subtracts one for the group entry at index 0. For example, lights holding the group plus 3
     * lights with 3 new lights gives false; 4 new lights gives true.
     */
    protected boolean hasLightCountChanged(List<Light> newLights) {
        return newLights.size() != lights.size() - 1;
    }

    @Override
    protected void setupViews() {
        ((RelativeLayout) findViewById(R.id.activity_root_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the empty background are handed to onBackgroundTouched.
                onBackgroundTouched();
            }
        });

        // The icon row is built before the tabs, and the first tab is shown at once.
        setupIconList();
        setupTabs();
        showTabFragment(0);

        //hides the keyboard when touched outside the EdiText
        findViewById(android.R.id.content).setOnTouchListener(new HideKeyboardOnTouchListener());
        listScroll = (HorizontalScrollView) findViewById(R.id.list_of_lists_horizontal);
        // Because this listener returns touchBlocked, whether the row scrolls follows the current
        // mode.
        listScroll.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchBlocked;
            }
        });
        // Caches the name before any applyName call, because applyName compares against it to skip
        // redundant updates.
        groupName = group.getName();

        // Scene screens, and the state reported by isPresetCoachmark, get the full action bar with
        // the row scrollable. Otherwise the in-layout title bar is shown and the row is locked.
        if ((this instanceof SceneSettingsActivity) || LightifyUtility.isPresetCoachmark()) {
            setupActionBar();
            refreshLight(group);
        } else {
            touchBlocked = true;
            findViewById(R.id.action_bar_group_settings).setVisibility(View.VISIBLE);
            EditText light_title = (EditText) findViewById(R.id.current_light_title);
            light_title.setText(groupName);

            findViewById(R.id.add_scene_icon).setVisibility(View.VISIBLE);
            setupInlineActionBar();
        }
    }

    /** The title bar inside the screen (without the full action bar): the name to edit and the scene button. */
    private void setupInlineActionBar() {
        titleEdit = (EditText) findViewById(R.id.current_light_title);
        titleEdit.setOnEditorActionListener(createEditorActionListener());
        // The title reuses the watcher that marks editing, but its text change goes to
        // onNameTextChanged instead of the scene-name sanitizer.
        titleEdit.addTextChangedListener(new DeviceTitleSpacesWatcher());
        addSceneButton = (TextView) findViewById(R.id.add_scene_icon);
        addSceneButton.setOnClickListener(createAddSceneClickListener());
        findViewById(R.id.settings_back_btn).setOnClickListener(createBackClickListener());
    }

    /**
     * Starts a fresh iconColors map for each setup, while rows already in the container are reused
     * by populateIconList.
     */
    private void setupIconList() {
        iconsContainer = (LinearLayout) findViewById(R.id.icons_list_container);
        LayoutInflater inflater = getLayoutInflater();
        iconColors = new LinkedHashMap<>();
        populateIconList(inflater);
    }

    /**
     * Walks lights in order, creating or reusing one row per entry. It paints its icon, sets its
     * click listener, records its type in iconColors and styles it as selected or not. Rows beyond
     * lights.size() are left in place.
     */
    private void populateIconList(LayoutInflater inflater) {

        //add views for lights and group
        for (int i = 0; i < lights.size(); i++) {
            ViewHolder viewHolder;
            // A row already at this index is reused through its tag, so repeated refreshes do not
            // add views.
            RelativeLayout light_view_item = (RelativeLayout) iconsContainer.getChildAt(i);
            if (light_view_item == null) {
                //inflates icons view
                viewHolder = new ViewHolder();
                // Inflated without a parent, then inserted at index i so that container order
                // follows list order.
                light_view_item = (RelativeLayout) inflater.inflate(R.layout.horizontal_scroll_view_item_light, null);
                light_view_item.setTag(viewHolder);
                viewHolder.icon = (GroupIconCircularView) light_view_item.findViewById(R.id.light_circular_icon);
                viewHolder.title = (TextView) light_view_item.findViewById(R.id.light_title);
                viewHolder.index = i;
                iconsContainer.addView(light_view_item, i);
            } else {
                //reuse view
                viewHolder = (ViewHolder) light_view_item.getTag();
            }

            //init the icon
            Light light = lights.get(i);
            if (i != 0) {
                // On a scene screen, while a scene is busy, the light is read from the group's
                // current list through getLightAt instead of from the cached list.
                if ((this instanceof SceneSettingsActivity) && Scene.isBusy()) {
                    light = getLightAt(i);
                }
                int lightColor = ImageUtil.resolveLightColor(light, light.getCurrentColor());
                viewHolder.icon.setGroupLightsColors(lightColor);
                viewHolder.icon.setInternalImage(light.isPlug() ? R.drawable.plug : R.drawable.readinglamp_icon);
            } else {
                // Position 0 always shows the group, painted with a mix of its member light
                // colors.
                light = getGroup();
                setGroupColorsFromLights(viewHolder.icon);
                viewHolder.icon.setInternalImage(-1);
            }
            //setting listener
            if ((this instanceof SceneSettingsActivity) || LightifyUtility.isPresetCoachmark()) {
                if (light.isOn()) {
                    light_view_item.setOnClickListener(new LightIconClickListener());
                } else {
                    light_view_item.setOnClickListener(createDisabledClickListener());
                }
            } else {
                light_view_item.setOnClickListener(null);
            }
            // The value is the device type cast to int. A reused icon is re-put under the same
            // key, so its place in the map does not move.
            iconColors.put(viewHolder.icon, (int) light.getDeviceType());
            //setting selected style
            if (i != selectedPosition) {
                viewHolder.icon.onRadiusChanged(smallIconRadius, R.drawable.light_icon_elipse_small);
                viewHolder.icon.setIconSelection(false);
                viewHolder.title.setTextColor(getResources().getColor(R.color.disabled_text));
            } else {
                viewHolder.icon.onRadiusChanged(bigIconRadius, R.drawable.light_icon_elipse_big);
                viewHolder.icon.setIconSelection(true);
                selectedIcon = viewHolder.icon;
                viewHolder.title.setTextColor(getResources().getColor(R.color.icon_name_selected));
                logger.debug("1: setting group name");
                groupName = light.getName();
                setGroupName(groupName);
            }

            //init the title
            if (i != 0) {
                viewHolder.title.setText(light.getName());
            } else {
                viewHolder.title.setText(getGroupName());
            }
        }
    }

    /**
     * Paints the group icon with up to five member colors. The reachable color light from
     * findReachableColorLight comes first, then the others in list order, skipping it. Unused
     * slots stay 0. For example, lights A, B, C with B as the default give B, A, C, 0, 0.
     */
    private void setGroupColorsFromLights(GroupIconCircularView icon) {
        int[] lightColors = {0, 0, 0, 0, 0};
        List<Light> lights = getGroup().getLights();
        // With no member lights the icon is left as it was.
        if (lights == null || lights.isEmpty()) {
            return;
        } else if (lights.size() == 1) {
            Light light = lights.get(0);
            icon.setGroupLightsColors(ImageUtil.resolveLightColor(light, light.getCurrentColor()));
            return;
        } else {
            Light defaultLight = getGroup().findReachableColorLight();

            int colorIndex = 0;
            if (defaultLight != null) {
                lightColors[colorIndex] = ImageUtil.resolveLightColor(defaultLight, defaultLight.getCurrentColor());
                colorIndex++;
            }

            for (Light light : lights) {
                if (colorIndex >= 5) {
                    break;
                }
                if (light.equals(defaultLight)) {
                    continue;
                }
                lightColors[colorIndex] = ImageUtil.resolveLightColor(light, light.getCurrentColor());
                colorIndex++;
            }
        }
        icon.setGroupLightsColors(lightColors[0], lightColors[1], lightColors[2], lightColors[3], lightColors[4]);

    }

    /**
     * Builds the same five-slot layout as setGroupColorsFromLights, but substitutes color for the
     * light at list index position. Example: lights A, B, C, default B, position 2 gives slots B's
     * color, A's color, color, 0, 0.
     */
    private void updateGroupColors(GroupIconCircularView icon, int position, int color) {
        int[] lightColors = {0, 0, 0, 0, 0};
        List<Light> lights = getGroup().getLights();
        if (lights == null || lights.isEmpty()) {
            return;
        } else if (lights.size() == 1) {
            icon.setGroupLightsColors(color);
            return;
        } else {
            Light defaultLight = getGroup().findReachableColorLight();
            int colorIndex = 0;
            if (defaultLight != null) {
                lightColors[colorIndex] = ImageUtil.resolveLightColor(defaultLight, defaultLight.getCurrentColor());
            }
            for (int lightCount = 0; lightCount < lights.size(); lightCount++) {
                Light light = lights.get(lightCount);
                if (colorIndex >= 5) {
                    break;
                }
                // Slot 0 is reserved for the default light, so filling starts at slot 1 whenever
                // one exists.
                if (defaultLight != null && colorIndex == 0) {
                    colorIndex++;
                }
                // The default light writes only to slot 0, taking the new color when it is the
                // changed light, so it never takes a later slot.
                if (defaultLight != null && light.equals(defaultLight)) {
                    if (position == lightCount) {
                        lightColors[0] = color;
                    } else {
                        lightColors[0] = ImageUtil.resolveLightColor(defaultLight, defaultLight.getCurrentColor());
                    }
                } else {
                    if (position == lightCount) {
                        lightColors[colorIndex] = color;
                        colorIndex++;
                    } else {
                        lightColors[colorIndex] = ImageUtil.resolveLightColor(light, light.getCurrentColor());
                        colorIndex++;
                    }
                }

            }
        }
        icon.setGroupLightsColors(lightColors[0], lightColors[1], lightColors[2], lightColors[3], lightColors[4]);

    }

    /**
     * Used for lights that are off: a tap only shows the offline toast and never changes the
     * selection.
     */
    private View.OnClickListener createDisabledClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastFactory.showShort(R.string.error_offline_device);
            }
        };
    }

    /**
     * Moves the selection to the tapped row and refreshes the fragments for it. selectedIcon is
     * set here, then set again by the icon redraw in refreshFragments.
     */
    private void selectLightHolder(ViewHolder holder) throws Exception {
        selectedIcon = holder.icon;
        selectedPosition = holder.index;
        logger.debug("Group Min CCT:: " + group.getMinTemperature());
        refreshFragments();
    }

    /**
     * Points the light settings fragment at the selected device. Unlike refreshFragments, any
     * failure is printed and swallowed.
     */
    private void refreshLightSettingsFragment() {
        String deviceId = getSelectedLight().getCode();
        LightSettingsFragment lightSettingsFragment = (LightSettingsFragment) getFragmentManager().findFragmentByTag(LightSettingsFragment.class.toString());
        if (lightSettingsFragment != null) {
            try {
                lightSettingsFragment.setDeviceId(deviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the keypad and shows the selected device's name. It then points the settings and
     * presets fragments, when present, at that device. Last, it reloads the base screen for it and
     * redraws the icon row with the new selection.
     */
    protected void refreshFragments() throws Exception {
        KeypadUtil.hideKeypad(this);
        Light device = getSelectedLight();
        String deviceId = device.getCode();
        setGroupName(device.getName());
        LightSettingsFragment lightSettingsFragment = (LightSettingsFragment) getFragmentManager().findFragmentByTag(LightSettingsFragment.class.toString());
        if (lightSettingsFragment != null) {
            lightSettingsFragment.setDeviceId(deviceId);
        }

        PresetsFragment presetsFragment = (PresetsFragment) getFragmentManager().findFragmentByTag(PresetsFragment.class.toString());

        if (presetsFragment != null) {
            presetsFragment.onDeviceSelected(device);
        }
        refreshLight(device);
        populateIconList(getLayoutInflater());
    }

    /**
     * Position 0 is the group; any other position resolves through getLightAt.
     */
    protected Light getSelectedLight() {
        if (selectedPosition == 0) {
            return getGroup();
        } else {
            return getLightAt(selectedPosition);
        }
    }

    /**
     * Replaces the in-layout title bar with an inflated action bar. It wires the same title,
     * add-scene and back handlers as the inline bar. It then unlocks row scrolling and refreshes
     * the name and icons.
     */
    @Override
    protected void setupActionBar() {
        findViewById(R.id.action_bar_group_settings).setVisibility(View.GONE);

        View actionBar = MainApplication.inflateActionBar(this, R.layout.action_bar_group_settings);
        groupName = getGroup().getName();
        titleEdit = (EditText) actionBar.findViewById(R.id.current_light_title);
        titleEdit.setText(groupName);

        addSceneButton = (TextView) actionBar.findViewById(R.id.add_scene_icon);

        addSceneButton.setVisibility(View.VISIBLE);
        // Clears the drawables so the button shows only the orange label text.
        addSceneButton.setCompoundDrawables(null, null, null, null);
        addSceneButton.setText(getString(R.string.add_scene_label));
        addSceneButton.setTextColor(getResources().getColor(R.color.lanvitix_orange));
        addSceneButton.setOnClickListener(createAddSceneClickListener());
        titleEdit.setOnEditorActionListener(createEditorActionListener());
        titleEdit.addTextChangedListener(new DeviceTitleSpacesWatcher());
        actionBar.findViewById(R.id.settings_back_btn).setOnClickListener(createBackClickListener());
        touchBlocked = false;
        refreshGroupName();
    }

    @Override
    protected TextView.OnEditorActionListener createEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's done action, or to an Enter key press; Enter release
                // events are ignored.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

                    String sceneName = v.getText().toString().trim();

                    // Only scene screens reject a name already used by one of the group's scenes.
                    // The title is then put back to the current name.
                    if ((GroupSettingsActivity.this instanceof SceneSettingsActivity) && group.hasSceneNamed(sceneName)) {
                        ToastFactory.showLong(R.string.scene_with_same_name_msg);
                        v.setText(getGroupName());
                    } else {
                        applyLightName(sceneName);
                    }
                    nameEditing = false;
                }
                // The keypad is hidden for every editor action, including ones that are not done
                // or Enter.
                KeypadUtil.hideKeypad(GroupSettingsActivity.this);
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        };
    }

    /**
     * Asks whether to overwrite an existing scene of this name. On yes, it saves the scene found
     * by label under a progress dialog. Both buttons dismiss the dialog first.
     */
    protected void showUpdateSceneDialog(final String sceneName) {
        updateDialog = DialogFactory.showTwoButtonDialog("update_scene",
                this,
                R.string.update_scene_message,
                R.string.update_scene_btn_text,
                R.string.yes_btn_text,
                R.string.no_btn_text,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        // When no scene carries that label, nothing happens after the dialog
                        // closes.
                        if (Devices.getInstance().findSceneByLabel(sceneName) != null) {
                            DialogFactory.showProgressDialog("Updating scene", GroupSettingsActivity.this, getResources().getString(R.string.update_scene_waiting), false);
                            Devices.getInstance().findSceneByLabel(sceneName).save(new AbstractDevice.DeviceSettingUpdateCallback() {
                                @Override
                                public void onSuccess() {
                                    DialogFactory.dismissProgressDialog();
                                    ToastFactory.showLong(R.string.update_scene_success);
                                }

                                @Override
                                public void onError(WellevelError error) {
                                    DialogFactory.dismissProgressDialog();
                                }
                            });
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                },
                true);
    }

    protected String getGroupName() {
        return group.getName();
    }

    @Override
    protected void applyLightName(String name) {
        // Clearing focus and then re-enabling touch focus ends the edit while keeping the field
        // editable by a later tap.
        titleEdit.setFocusable(false);
        titleEdit.setFocusableInTouchMode(true);
        // The new name goes to the selected device, either the group or a light. The row title and
        // the bar title are then set from getName() once saveName has been started.
        getSelectedLight().saveName(name, new GroupDeviceUpdateCallback());
        setSelectedIconName(getSelectedLight().getName());
        // Passing true bypasses applyName's unchanged-name check, so the title is always
        // rewritten.
        applyName(getSelectedLight().getName(), true);
    }

    /**
     * Relies on the container child index being equal to selectedPosition.
     */
    protected void setSelectedIconName(String name) {
        ViewHolder selectedHolder = (ViewHolder) iconsContainer.getChildAt(selectedPosition).getTag();
        selectedHolder.title.setText(name);
    }

    @Override
    protected View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    private View.OnClickListener createAddSceneClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddSceneClicked();
            }
        };
    }

    /**
     * Needs internet. The scene-name list for the group's gateway must be non-empty to open the
     * dialog; a null or empty list shows the scenes-full message.
     */
    protected void onAddSceneClicked() {
        if (InternetConnectionChecker.isInternetAvailable()) {
            SparseArray<List<String>> sceneNamesByGateway = Devices.getInstance().getSceneNamesByGateway();
            // When the map has no gateways at all, the tap does nothing.
            if (sceneNamesByGateway.size() > 0) {
                List<String> sceneNamesByGatewayId = sceneNamesByGateway.get(getGroup().getGatewayId());
                if (sceneNamesByGatewayId == null || sceneNamesByGatewayId.isEmpty()) {
                    ToastFactory.showShort(R.string.scenes_all_full);
                } else {
                    onAddSceneRequested();
                }
            }
        } else {
            ToastFactory.showShort(R.string.error_internet_not_avail);
        }
    }

    protected void onAddSceneRequested() {
        showAddSceneDialog("Show new scene name");
    }

    @Override
    public void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // The add-scene button is hidden only on the presets tab.
        if (getResources().getString(R.string.presets_tab_txt).equals(tabId)) {
            addSceneButton.setVisibility(View.GONE);
        } else {
            addSceneButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the scene-name dialog, whose text is sanitized as the user types, and reports the
     * screen name to the tracker.
     */
    protected void showAddSceneDialog(String screenName) {
        final Dialog dialog = DialogFactory.createContentDialog((Context) this, R.layout.add_scene_dialog_layout, (String) null);
        dialog.setCancelable(true);

        sceneNameEdit = (EditText) dialog.findViewById(R.id.scene_name_edit_text);
        sceneNameEdit.addTextChangedListener(new SpacesTextWatcher());
        // Both buttons share one listener class, which tells them apart by view id.
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new AddSceneDialogListener(dialog));
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new AddSceneDialogListener(dialog));

        dialog.show();
        TrackerFactory.getTracker().trackScreen(screenName);
    }

    /**
     * Shows a progress dialog that stays until CreateSceneCallback (via its base class) dismisses
     * it.
     */
    protected void createScene(String sceneName) {
        DialogFactory.showProgressDialog("Create scene", GroupSettingsActivity.this, getResources().getString(R.string.add_scene_waiting), false);
        getGroup().saveNewScene(sceneName, new CreateSceneCallback(R.string.create_scene_success));
    }

    @Override
    protected String getLightId() {
        // Indexes the local list directly. It matches getLightAt because that list is the
        // group followed by its lights.
        return lights.get(selectedPosition).getCode();
    }

    protected Group getGroup() {
        return group;
    }

    /**
     * Same mapping as getSelectedLight: position 0 is the group, any other position is a member
     * light.
     */
    @Override
    public Light getCurrentLight() {
        if (selectedPosition == 0) {
            return getGroup();
        } else {
            return getLightAt(selectedPosition);
        }
    }

    /**
     * Maps a row position to member light position minus one. Callers here pass positions from 1
     * upward. A position past the end, an empty list or any exception falls back to the group. For
     * example, with two lights, position 3 fails 2 < 2 and returns the group.
     */
    protected Light getLightAt(int position) {
        int lightNo = 0;
        try {
            lightNo = getGroup().getLights().size();
            if ((lightNo > 0) && ((position - 1) < lightNo)) {
                return getGroup().getLights().get(position - 1);
            }
        } catch (Exception ex) {
            logger.error(ex);
        }
        return getGroup();
    }

    /**
     * Picked colors go to the group or to the selected light depending on the row selected.
     */
    @Override
    public void onColorPicked(int rgb) {
        if (selectedPosition == 0)
            applyGroupBrightness(rgb);
        else {
            applyLightBrightness(rgb);
        }
    }

    @Override
    protected Light getActiveLight() {

        if (selectedPosition == 0) {
            return getGroup();
        } else {
            return getLightAt(selectedPosition);
        }
    }

    /**
     * Only group device types 8 and 10 take a color here; other types ignore the pick. When
     * unreachable, the settings fragment is refreshed instead.
     */
    protected void applyGroupBrightness(int rgb) {

        Group device = getGroup();

        if (device.getDeviceType() == 8
                || device.getDeviceType() == 10) {
            if (this.group.isReachable()) {
                // The icons are repainted before the color is sent to the group.
                setColorIfOn(rgb, false);
                device.setColor(new GroupDeviceUpdateCallback(), rgb);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    /**
     * Repaints every member icon and the group icon for an rgb applied to the whole group.
     * isCallToSetTemperature chooses which device types take the new value. The changing state is
     * raised for the whole pass.
     */
    private void setColorIfOn(int rgb, boolean isCallToSetTemperature) {
        AbstractDevice.setChangingState(GroupSettingsActivity.class.getName(), true);
        int[] lightColors = {0, 0, 0, 0, 0};
        Light defaultLight = getGroup().findReachableColorLight();
        int colorIndex = 0;
        // The reachable color light, if any, takes slot 0 with the new rgb. Later slots are filled
        // from the other members.
        if (defaultLight != null) {
            lightColors[colorIndex] = rgb;
            colorIndex++;
        }

        GroupIconCircularView groupIconCircular = null;
        int position = 0;
        // iconColors is a LinkedHashMap filled in icon order, so the entry position matches the
        // icon position. Re-putting an existing icon keeps its original place in the map. Entry 0
        // is the group icon; later entries are resolved to lights through getLightAt.
        for (Map.Entry<GroupIconCircularView, Integer> entry : iconColors.entrySet()) {
            if (position >= 1) {
                Light light = getLightAt(position);

                if (light != null) {
                    boolean isOn = light.isOn();
                    boolean isReachable = light.isReachable();
                    int devCapability = entry.getValue();

                    if (isOn) {
                        // In a color call, types 8 and 10 take rgb; in a temperature call, types
                        // 10 and 2 do. An on light of one of these types that misses its call's
                        // branch keeps its icon's first color. Unreachable lights keep their
                        // current color.
                        if ((devCapability == 8 || devCapability == 10
                                || devCapability == 2)) {

                            if ((devCapability == 8 || devCapability == 10)
                                    && !isCallToSetTemperature) {
                                if (colorIndex < 5 && !light.equals(defaultLight)) {
                                    lightColors[colorIndex] = isReachable ? rgb : light.getCurrentColor();
                                    colorIndex++;
                                }
                                entry.getKey().setGroupLightsColors(isReachable ? rgb : light.getCurrentColor());
                            } else if ((devCapability == 10 || devCapability == 2)
                                    && isCallToSetTemperature) {
                                if (colorIndex < 5 && !light.equals(defaultLight)) {
                                    lightColors[colorIndex] = isReachable ? rgb : light.getCurrentColor();
                                    colorIndex++;
                                }
                                entry.getKey().setGroupLightsColors(isReachable ? rgb : light.getCurrentColor());
                            } else if (colorIndex < 5 && !light.equals(defaultLight)) {
                                lightColors[colorIndex] = entry.getKey().getFirstColor();
                                colorIndex++;
                            }
                        } else if (colorIndex < 5) {
                            // lights that are on but support neither color nor temperature
                            lightColors[colorIndex] = -1;
                            colorIndex++;
                        }

                    } else if (colorIndex < 5 && !light.equals(defaultLight)) {
                        lightColors[colorIndex] = light.getCurrentColor();
                        colorIndex++;
                    }
                }
            } else {
                groupIconCircular = entry.getKey();
            }
            position++;
        }
        // With exactly one member (two entries), the group icon shows plain rgb. With more members
        // it shows the five slots. With no members it is left untouched.
        if (iconColors.size() == 2) {
            groupIconCircular.setGroupLightsColors(rgb);
        } else if (iconColors.size() > 2) {
            groupIconCircular.setGroupLightsColors(lightColors[0], lightColors[1], lightColors[2], lightColors[3], lightColors[4]);
        }
        AbstractDevice.setChangingState(GroupSettingsActivity.class.getName(), false);
    }

    /**
     * Same type and reachability rules as applyGroupBrightness, applied to the selected member
     * light.
     */
    protected void applyLightBrightness(int rgb) {
        Light device = getLightAt(selectedPosition);
        if (device.getDeviceType() == 8
                || device.getDeviceType() == 10) {

            if (device.isReachable()) {
                updateSelectedIconColor(rgb);
                device.changeColor(new GroupDeviceUpdateCallback(), rgb);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    /**
     * Paints the selected icon with rgb, then recomputes the group icon's mix with that light's
     * new color.
     */
    private void updateSelectedIconColor(int rgb) {
        selectedIcon.setGroupLightsColors(rgb);
        RelativeLayout firstLight = (RelativeLayout) iconsContainer.getChildAt(0);
        // Takes the first child of the first row as the group's circular icon.
        GroupIconCircularView grp = (GroupIconCircularView) firstLight.getChildAt(0);

        // Subtracts one to turn the row position into the group's member list index used by
        // updateGroupColors.
        updateGroupColors(grp, selectedPosition - 1, rgb);
    }

    @Override
    public void onDimLevelChosen(int dimLevel) {
        if (selectedPosition == 0) {
            if (getGroup().isReachable()) {
                getGroup().setBrightness(new GroupDeviceUpdateCallback(), dimLevel);
            } else {
                refreshSettingsFragment();
            }
        } else {
            Light device = getLightAt(selectedPosition);

            if (device.isReachable()) {
                device.changeDimLevel(new GroupDeviceUpdateCallback(), dimLevel);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    @Override
    public void onTemperatureChosen(int kelvin) {
        int temperatureColor = LightifyUtility.colorForTemperature(kelvin);
        if (selectedPosition == 0) {
            if (getGroup().isReachable()) {
                setColorIfOn(temperatureColor, true);
                // Stores the display color on the group before the temperature request is sent.
                getGroup().setCurrentColor(temperatureColor);
                getGroup().setColorTemperature(new GroupDeviceUpdateCallback(), kelvin);
            } else {
                refreshSettingsFragment();
            }
        } else {
            if (getLightAt(selectedPosition).isReachable()) {
                updateSelectedIconColor(temperatureColor);
                getLightAt(selectedPosition).changeTemperature(new GroupDeviceUpdateCallback(), kelvin);
            } else {
                refreshSettingsFragment();
            }

        }
    }

    @Override
    public void onPowerChanged(boolean isOn) {
        logger.debug("GroupSettingsActivity-onToggleStateChanged: device isOn: " + isOn + ", dim: " + group.getAverageDimLevel());

        if (selectedPosition == 0) {
            getGroup().switchPower(isOn, new GroupDeviceUpdateCallback());
        } else {
            getLightAt(selectedPosition).togglePower(new GroupDeviceUpdateCallback());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void showToast(int messageId) {
        ToastFactory.showShort(messageId);
    }

    @Override
    protected void refreshViews() {
        try {
            Class fragmentClass = getFragmentClasses().get(currentTabIndex);
            String fragmentTag = fragmentClass.toString();

            Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                if (fragment.getClass().equals(LightSettingsFragment.class)) {
                    ((LightSettingsFragment) fragment).updateFragment();
                } else if (fragment.getClass().equals(CameraFragment.class)) {
                    ((CameraFragment) fragment).clearFavoriteState();
                } else if (fragment.getClass().equals(SceneSettingsFragment.class)) {
                    ((SceneSettingsFragment) fragment).updateFragment();
                } else if (fragment.getClass().equals(FavoritesFragment.class)) {
                    ((FavoritesFragment) fragment).refresh();
                }
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    @Override
    public void onFavouriteSelected(int temp, int color, int lightness) {
        super.onFavouriteSelected(temp, color, lightness);
    }

    @Override
    public void onPresetRemoved(int position) {
        onColorPicked(position);
    }

    @Override
    public void onPresetSelected(int temperature, int color) {
        onTemperatureChosen(temperature);
    }

    @Override
    public void onColorSelected(int RGB) {
        onColorPicked(RGB);
    }

    @Override
    protected void onPeriodicUpdate() {
        super.onPeriodicUpdate();
        refreshGroupName();
        refreshLightSettingsFragment();
    }

    /**
     * Shows the group name in the title while the group is selected and redraws the icon list
     */
    protected void refreshGroupName() {
        logger.debug("5: setting group name");
        if (selectedPosition <= 0) {
            setGroupName(getGroupName());
        }
        // The icon row is redrawn even while a light is selected.
        populateIconList(getLayoutInflater());
    }

    protected void setGroupName(String name) {
        applyName(name, false);
    }

    /**
     * Writes name to the title. Unless isFromSetDefault is true, it skips names equal to the
     * cached groupName.
     */
    protected void applyName(String name, boolean isFromSetDefault) {
        if (!isFromSetDefault && groupName.equals(name)) {
            logger.debug("not refreshing the name as it is not changed");
            return;
        }

        titleEdit.setText(name);
        logger.debug("4: setting group name");


        logger.debug("name refreshed");
    }

    @Override
    public void onIndicatorReset(int position) {
        onFavouriteSelected(getGroup().getColorTemperature(), position, getGroup().getAverageDimLevel());
    }

    @Override
    public void onFavoriteSelected(FavouriteModel favouriteModel) {
        Group group = this.getGroup();

        ApplyFavouriteTask applyFavouriteTask = new ApplyFavouriteTask(getBaseActivity(), favouriteModel) {

            @Override
            protected void applyPower(int rgb, boolean isCallToSetTemperature) {
                // Power changes reuse the group icon repaint with the favourite's color.
                setColorIfOn(rgb, isCallToSetTemperature);
            }

            @Override
            protected void applyBrightness(int position, boolean isFromMove) {
            }

            @Override
            protected void applyTemperature(int position, boolean isFromMove) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                refreshViews();
                refreshGroupName();
            }
        };


        if (selectedPosition == 0) {
            applyFavouriteTask.setGroup(group);
        } else {
            applyFavouriteTask.setLight(getLightAt(selectedPosition));
        }
        // Runs on the parallel executor, so it does not wait behind other tasks on the serial one.
        AsyncTaskCompat.executeParallel(applyFavouriteTask);
    }

    @Override
    public void onColorMoving(int rgb) {
        if (selectedPosition == 0) {
            if (getGroup().isReachable()) {
                setColorIfOn(rgb, false);
            } else {
                refreshSettingsFragment();
            }
        } else {
            Light light = getLightAt(selectedPosition);
            if (light.isReachable()) {
                updateSelectedIconColor(rgb);
                light.moveColor(new GroupDeviceUpdateCallback(), rgb);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    @Override
    public void onDimLevelMoving(int dimLevel) {
        if (selectedPosition == 0) {
            // Group dim drags send nothing; only an unreachable group causes a refresh.
            if (!getGroup().isReachable()) {
                refreshSettingsFragment();
            }
        } else {
            Light light = getLightAt(selectedPosition);
            if (light.isReachable()) {
                light.moveDimLevel(new GroupDeviceUpdateCallback(), dimLevel);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    @Override
    public void onTemperatureMoving(int kelvin) {
        logger.debug("GroupSettingActivity:: onTemperatureMoved::" + kelvin);
        int temperatureColor = LightifyUtility.colorForTemperature(kelvin);
        if (selectedPosition == 0) {
            if (getGroup().isReachable()) {
                setColorIfOn(temperatureColor, true);
            } else {
                refreshSettingsFragment();
            }
        } else {
            Light light = getLightAt(selectedPosition);
            if (light.isReachable()) {
                updateSelectedIconColor(temperatureColor);
                light.moveTemperature(new GroupDeviceUpdateCallback(), kelvin);
            } else {
                refreshSettingsFragment();
            }
        }
    }

    /**
     * Marks the name as being edited before each change and sanitizes the scene dialog's text
     * after it.
     */
    private class SpacesTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            nameEditing = true;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            sanitizeSceneName(sceneNameEdit, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Used for the title field: keeps the editing flag but sends changes to onNameTextChanged
     * instead of sanitizing.
     */
    private class DeviceTitleSpacesWatcher extends SpacesTextWatcher {
        private DeviceTitleSpacesWatcher() {
            super();
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            onNameTextChanged(s.toString());
        }
    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    protected void onNameTextChanged(String name) {

    }

    /**
     * Strips characters from a scene name as it is typed. Spaces are removed only when the gateway
     * reports one of the two listed version strings, with a toast. The characters , & < > ; ! are
     * always removed.
     */
    protected void sanitizeSceneName(EditText sceneNameEditText, String sceneName) {
        if (sceneName.contains(" ")) {
            Gateway gateway = Devices.getInstance().getGateway();
            if (gateway != null && (gateway.getCurrentVersion1().equals("1.1.1.15") || gateway.getCurrentVersion1().equals("1.1.1.10"))) {
                ToastFactory.showLong(R.string.scene_name_space_not_allowed_error);
                sceneNameEditText.setText(sceneName.replaceAll("\\s", ""));
                sceneNameEditText.setSelection(sceneNameEditText.getText().length());
            }
        }
        // For example, "a,b!" becomes "ab".
        String replacedText = StringUtil.replaceAllOccurrences(sceneName, new String[]{",", "&", "<", ">", ";", "!"}, "");
        if (!sceneName.equals(replacedText)) {
            // setText fires the watcher again. The second pass finds nothing to strip, so it
            // stops, and the cursor is moved to the end.
            sceneNameEditText.setText(replacedText);
            sceneNameEditText.setSelection(replacedText.length());
        }
    }

    @Override
    public void onColorLoopChanged(boolean isChecked) {
        KeypadUtil.hideKeypad(this);
        if (isChecked) {
            titleEdit.setText(R.string.color_wheel_title);
            addSceneButton.setVisibility(View.GONE);
        } else {
            addSceneButton.setVisibility(View.VISIBLE);
        }
        switchToPresetsTab();
    }

    /**
     * The tag of the tapped row is its ViewHolder. Failures while selecting are reported instead
     * of thrown.
     */
    private class LightIconClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                selectLightHolder((ViewHolder) v.getTag());
            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }
    }

    /**
     * Handles the OK and cancel buttons of the scene-name dialog it closes.
     */
    private class AddSceneDialogListener implements View.OnClickListener {
        Dialog dialog;

        AddSceneDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ok_btn:
                    KeypadUtil.hideKeypadForView(sceneNameEdit);
                    String sceneName = sceneNameEdit.getText().toString().trim();
                    // An empty trimmed name shows an error dialog. A name the group already uses
                    // goes to the update prompt; any other name creates a scene.
                    if (sceneName.length() != 0) {
                        if (!group.hasSceneNamed(sceneName)) {
                            createScene(sceneName);
                        } else {
                            showUpdateSceneDialog(sceneName);
                        }
                    } else {
                        DialogFactory.showSingleButtonDialogWithHeader("Scene name should not be empty", GroupSettingsActivity.this,
                                R.string.scene_name_empty_msg, R.string.error_text, R.string.ok_btn_text, null, false);
                    }
                    break;
                case R.id.cancel_btn:
                    break;
            }
            // Both buttons close the dialog after their own handling.
            dialog.dismiss();
            dialog.cancel();
        }
    }

    /**
     * Adds a success toast after the shared callback's success handling.
     */
    protected class CreateSceneCallback extends GroupDeviceUpdateCallback {

        private int successMessageId;

        public CreateSceneCallback(int successMessageId) {
            this.successMessageId = successMessageId;
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            showToast(successMessageId);
        }
    }

    /**
     * Shared callback for device changes. On success or error it dismisses any progress dialog and
     * redraws name and icons on the main thread; errors also refresh the current tab.
     */
    protected class GroupDeviceUpdateCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onSuccess() {
            // The work is posted to the handler because the views it touches must be changed on
            // the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    logger.debug("GroupSettingActivity:: GroupDeviceUpdateCallback Success");
                    DialogFactory.dismissProgressDialog();
                    refreshGroupName();
                }
            });
        }

        @Override
        public void onError(WellevelError error) {
            logger.debug("GroupSettingActivity:: GroupDeviceUpdateCallback" + error.toString());
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    DialogFactory.dismissProgressDialog();
                    refreshViews();
                    refreshGroupName();
                }
            });
        }
    }

    @Override
    public String getTrackingName() {
        return "GroupControlScreen";
    }

}
