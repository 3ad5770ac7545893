/*
 * Lets the user pick a Nest structure and assign one scene to the home state and one to the away
 * state, then saves those choices to the cloud as triggers. Two scene adapters share the scene
 * list from Devices, and the home and away buttons switch which of them the single list view
 * shows. reloadScreen runs on create and on every periodic refresh: it refills both adapters,
 * rebuilds the structure picker, requests triggers through loadNestTriggers and refreshes
 * structure names. onTriggersLoaded copies stored triggers into the adapters only right after a
 * save, or when the user has changed nothing and the picked structure is the saved one.
 * updateSaveState decides whether the save button is live, and saving runs a background task whose
 * completion reloads the triggers.
 */
package com.lanvitix.lightify.module.nest;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.RefreshEcoSystemNamesSuccessCallback;
import com.wellevel.appengine.device.response.GetDevicesDetailResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.NestSceneAdapter;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.CreateUserDevices;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.SelectView;

import java.util.List;

public class NestCombinedSettingsActivity extends NestBaseActivity {
    /**
     * Chooses which adapter the shared list view shows.
     */
    private enum StructureType {HOME, AWAY}

    private Logger logger = new Logger(NestCombinedSettingsActivity.class);

    private NestStructureSelectView structureSelectView;
    private Button homeButton;
    private Button awayButton;
    private NestSceneAdapter homeSceneAdapter;
    private NestSceneAdapter awaySceneAdapter;
    private Button saveButton;
    /**
     * Kept in a field so that each reloadScreen reopens the same tab. It starts on HOME.
     */
    private StructureType structureType = StructureType.HOME;
    /**
     * Set when the user picks a structure and cleared when a save completes. While it is true,
     * setupStructureSelect stops resetting the picker to the saved value. Its value is also passed
     * to the save task as setSceneDeselected.
     */
    private boolean structureChanged = false;
    /**
     * Structure names from the last refreshStructures response. It is null until the first
     * response arrives, so that first response never counts as a change.
     */
    private List<String> structureNames = null;

    /**
     * Created once by getDisconnectDialog and reused afterwards.
     */
    private Dialog disconnectDialog;
    /**
     * Replaced on every click of the logout panel; its own buttons read this field to dismiss it.
     */
    private Dialog removeDialog;
    /**
     * Set when the user clicks a row that has an item in either adapter. While it is true,
     * onTriggersLoaded does not overwrite the user's picks with stored triggers. Picking a
     * structure resets it.
     */
    private boolean sceneChanged = false;
    
    @Override
    public String getTrackingName() {
        return "WorksWithNest";
    }

    /**
     * The order of setup matters. Both adapters must exist before reloadScreen calls
     * selectStructureType, and saveButton must be assigned before setSaveEnabled touches it.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_nest_combined_settings);
        setupActionBarFromRes(R.string.nest_settings_action_bar_title, true);
        setTextViewTextRes(R.id.txt_header, R.string.nest_scene_selection);

        setupLogoutButton(findViewById(R.id.panel_nest_logout));

		homeButton = (Button) findViewById(R.id.btn_home);
		homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStructureType(StructureType.HOME);
            }
        });
		
		awayButton = (Button) findViewById(R.id.btn_away);
		awayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStructureType(StructureType.AWAY);
            }
        });
		
		// Any scene selection in this adapter re-evaluates the save button. A click only marks
		// sceneChanged when the clicked position holds an item.
		homeSceneAdapter = new NestSceneAdapter(this, R.layout.list_item_nest_scene) {
            @Override
            public void onSceneSelected(Scene scene) {
                updateSaveState();
            }
            @Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    		super.onItemClick(parent, view, position, id);
	    		if(getItem(position)!=null){
	    			sceneChanged = true;
	    		}
	    	}
        };

        
        // Mirrors the home adapter for the away state, sharing the same sceneChanged flag.
        awaySceneAdapter = new NestSceneAdapter(this, R.layout.list_item_nest_scene) {
            @Override
            public void onSceneSelected(Scene scene) {
                updateSaveState();
            }
            @Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    		super.onItemClick(parent, view, position, id);
	    		if(getItem(position)!=null){
	    			sceneChanged = true;
	    		}
	    	}
        };
        
        // The base activity's done button serves as the save button. It stays disabled until a
        // selection differs from what is stored.
        saveButton = getDoneButton();
        saveButton.setOnClickListener(saveClickListener);
        setSaveEnabled(false);

        reloadScreen();
	}

    /**
     * The listener is kept in a field so that setSaveEnabled can detach it and reattach it.
     */
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveScenes();
        }
    };
    
    /**
     * Stored triggers are applied only when the screen is refreshing after a save, or when no
     * scene was changed and a saved structure id equals the picked one. Because && binds tighter
     * than ||, refreshing alone is enough. For example, with refreshing false, sceneChanged false,
     * saved "s1" and selected "s2", nothing is applied and the adapters keep their current state.
     */
    @Override
    protected void onTriggersLoaded(List<AlertsInfo> triggers) {
        try {
            // saveScenes stores the structure id through saveStructureName, so this value is
            // compared against an id.
            String savedStructureId = getSavedStructureName(this);
            // This is null before the picker is built, which makes the equality check fail.
            String selectedStructureId = (structureSelectView != null) ? structureSelectView.getSelectedItem()
                    .getStructureId() : null;
            if(refreshing || !sceneChanged && savedStructureId != null && savedStructureId.equals(selectedStructureId)){
                if(refreshing){
                    // The flag is used once. Clearing it makes later trigger loads go back to the
                    // equality check.
                    refreshing = false;
                }
                // Both adapters are reset first, so a state with no stored trigger ends up empty
                // instead of keeping an earlier trigger.
                homeSceneAdapter.applyAlertsInfo((AlertsInfo) null);
                awaySceneAdapter.applyAlertsInfo((AlertsInfo) null);
                if (getCachedTriggers() != null) {
                    for (AlertsInfo alertsInfo : getCachedTriggers()) {
                        // The threshold text picks the adapter, ignoring case, and matches the
                        // "home" and "away" keys used in saveScenes. Any other value is only
                        // logged. A null threshold throws here and lands in the catch below.
                        if (alertsInfo.getStringThreshold().equalsIgnoreCase("home")) {
                            homeSceneAdapter.applyAlertsInfo(alertsInfo);
                        } else if (alertsInfo.getStringThreshold().equalsIgnoreCase("away")) {
                            awaySceneAdapter.applyAlertsInfo(alertsInfo);
                        } else {
                            logger.logDebug("threshold is neither HOME nor AWAY, may be a bug?");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are only logged. The lists still refresh and the save state is still
            // recomputed after the catch.
            logger.logError(ex);
        }
        homeSceneAdapter.notifyDataSetChanged();
        awaySceneAdapter.notifyDataSetChanged();
        updateSaveState();
    }

    /**
     * The picker and its callback are built only on the first call. The items are reloaded on
     * every call.
     */
    private void setupStructureSelect() {
        if (structureSelectView == null) {
            structureSelectView = (NestStructureSelectView) findViewById(R.id.select_structure);
            structureSelectView.setHint(getString(R.string.nest_home_selection));
            structureSelectView.setPrompt(getString(R.string.nest_home_selection));

            structureSelectView.setCallback(new SelectView.Callback<NestStructureModel>() {
                @Override
                public void onItemSelected(NestStructureModel structureModel) {
                    // A new structure drops both adapters' selections before its own triggers are
                    // considered.
                    homeSceneAdapter.setSelectedScene((Scene) null);
                    homeSceneAdapter.clearSelection();
                    homeSceneAdapter.notifyDataSetChanged();
                    awaySceneAdapter.setSelectedScene((Scene) null);
                    awaySceneAdapter.clearSelection();
                    awaySceneAdapter.notifyDataSetChanged();

                    structureChanged = true;
                    updateSaveState();
                    // sceneChanged is reset before onTriggersLoaded runs, so switching back to the
                    // saved structure restores its stored scenes.
                    sceneChanged = false;
                    onTriggersLoaded(getCachedTriggers());

                }

                @Override
                public void onNoItemsClicked() {
                    DialogFactory.createInfoDialog(NestCombinedSettingsActivity.this, R.string.nest_msg_no_structures).show();
                    TrackerFactory.getTracker().trackEvent("Nest structures not found");
                }
            });
        }

        List<NestStructureModel> structures = loadNestStructures();

        // The current selection index is kept across reloads. A negative index (nothing selected)
        // falls back to the first entry.
        int index = structureSelectView.getSelectedItemIndex();
        if (index < 0) {
            index = 0;
        }

        structureSelectView.setItems(structures, index);

        // Until the user picks a structure, the saved value is pushed into the picker after
        // setItems, overriding the index set just above.
        if (!structureChanged) {
            structureSelectView.setSelectedAttributeName(getSavedStructureName(this));
        }
    }

    /**
     * Swaps the orange and white colours between the two buttons. The chosen adapter is set on the
     * list view as both its data source and its item click listener.
     */
    private void selectStructureType(StructureType structureType) {
        int orangeColor = getResources().getColor(R.color.lanvitix_orange);
		NestSceneAdapter adapter = null;
		this.structureType = structureType;
		if (structureType == StructureType.HOME) {
			homeButton.setBackgroundColor(orangeColor);
			homeButton.setTextColor(Color.WHITE);
			awayButton.setBackgroundColor(Color.WHITE);
			awayButton.setTextColor(orangeColor);
			adapter = homeSceneAdapter;
		} else if (structureType == StructureType.AWAY) {
			homeButton.setBackgroundColor(Color.WHITE);
			homeButton.setTextColor(orangeColor);
			awayButton.setBackgroundColor(orangeColor);
			awayButton.setTextColor(Color.WHITE);
			adapter = awaySceneAdapter;
		} else {
			logger.logDebug("structure type is either unknown or invalid");
		}
		
        // The list view is looked up and rewired on every call, so each reload rebinds it.
        ListView listView = (ListView) findViewById(R.id.list_scenes);
        listView.setEmptyView(findViewById(R.id.nest_scenes_empty_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        adapter.notifyDataSetChanged();
	}
	
	/**
	 * Save is enabled when either adapter's selected scene differs, by id, from its first scene,
	 * and a structure is picked. For example, if home has scene 5 selected and scene 5 first, but
	 * away has null selected and scene 7 first, away differs, so save is enabled when a structure
	 * is selected.
	 */
	private void updateSaveState() {
        Scene firstHomeScene = homeSceneAdapter.getFirstScene();
        Scene firstAwayScene = awaySceneAdapter.getFirstScene();

        boolean enabled = !sameScene(homeSceneAdapter.getSelectedScene(), firstHomeScene) ?
                true :
                !sameScene(awaySceneAdapter.getSelectedScene(), firstAwayScene);
        
        setSaveEnabled(enabled && structureSelectView.getSelectedItem()!=null);
    }

	/**
	 * A disabled button also loses its click listener, on top of setEnabled(false). Its text turns
	 * gray.
	 */
	private void setSaveEnabled(boolean enabled) {
        saveButton.setTextColor(enabled ? getResources().getColor(R.color.lanvitix_orange) :
            getResources().getColor(R.color.header_text_gray)
        );
        saveButton.setOnClickListener(enabled ? saveClickListener : null);
        saveButton.setEnabled(enabled);
    }
	
	private void saveScenes() {
        // This assumes a structure is selected, which updateSaveState requires before save can be
        // enabled.
        String structureId = structureSelectView.getSelectedItem().getStructureId();

        // The id is stored before the task runs, so the next onTriggersLoaded compares against the
        // new value.
        saveStructureName(structureId);

        // On completion the task clears structureChanged and sets refreshing, so the reloaded
        // triggers are applied without the equality check.
        SaveNestScenesTask task = new SaveNestScenesTask(this) {
            @Override
            public void onSyncComplete() {
            	structureChanged = false;
            	refreshing = true;
            	loadNestTriggers();
            }
        };
        task.setDialog(DialogFactory.createProgressDialog(this, R.string.nest_saving_scenes, false));

        // Each state sends its first scene, the structure id, the adapter's current alerts info
        // and whether a row was clicked.
        task.addModel("home", homeSceneAdapter.getFirstScene(), structureId, homeSceneAdapter.getAlertsInfo(), homeSceneAdapter.isItemClicked());
        task.addModel("away", awaySceneAdapter.getFirstScene(), structureId, awaySceneAdapter.getAlertsInfo(), awaySceneAdapter.isItemClicked());
        // structureChanged is read here, before onSyncComplete clears it.
        task.setSceneDeselected(structureChanged);
        task.execute();
    }

    /**
     * Two null scenes count as the same scene, and one null scene never equals a non-null one.
     * Non-null scenes are compared by getId().equals, so they are expected to have a non-null id.
     */
    private boolean sameScene(Scene s1, Scene s2) {
        return (s1 == null && s2 == null) ||
                (s1 != null && s2 != null && s1.getId().equals(s2.getId()));
    }

    @Override
    public void onBackPressed() {
        // An enabled save button means there are unsaved choices. The ok button only closes the
        // dialog and stays on the screen. The cancel button closes the dialog and finishes the
        // activity without saving.
        if (saveButton.isEnabled()) {
            final Dialog dialog = DialogFactory.createConfirmationDialog("Confirm Nest settings to save", this,
                    R.string.nest_save_settings_confirmation,
                    R.string.lbl_confirm,
                    R.string.ok_btn_text,
                    R.string.nest_ignore, null, null, false);

            dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    NestCombinedSettingsActivity.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each adapter's first scene is captured before setItems and selected again afterwards, so a
     * refreshed scene list keeps the current choices. setupStructureSelect runs before
     * loadNestTriggers so the picker selection can be read when the triggers arrive.
     */
    private void reloadScreen() {
        logger.logInfo("reloading screen contents ...");

        Scene homeScene = homeSceneAdapter.getFirstScene();
        Scene awayScene = awaySceneAdapter.getFirstScene();
        List<Scene> scenes = Devices.getInstance().getScenes();

        homeSceneAdapter.setItems(scenes);
        homeSceneAdapter.selectScene(homeScene);

        awaySceneAdapter.setItems(scenes);
        awaySceneAdapter.selectScene(awayScene);

        selectStructureType(structureType);

        setupStructureSelect();

        loadNestTriggers();
        
        refreshStructures();

    }

    @Override
    protected void onPeriodicRefresh() {
        super.onPeriodicRefresh();
        // The screen is reloaded only while the activity is started.
        if (isStarted()) {
            reloadScreen();
        }
    }

    /**
     * Asks the cloud to refresh ecosystem names for this app and the current Nest device. It then
     * compares the new names with the previous list, stores the new list and fetches device
     * details so that devices get registered. Failures are only logged.
     */
    private void refreshStructures() {
        final IDeviceMgmt deviceMgmt = ObjectFactory.getInstance().getDeviceMgmtInstance();

        deviceMgmt.refreshEcosystemNames(Config.getInstance().getCloudConfig().getApplicationId(), NestModel.getInstance().getDeviceId(),
                new RefreshEcoSystemNamesSuccessCallback() {
                    @Override
                    public void onResponse() {
                        // This local list shadows the field of the same name, which is reached
                        // through NestCombinedSettingsActivity.this.
                        List<String> structureNames = deviceMgmt.getStructuresNameByDeviceId(NestModel.getInstance().getDeviceId());
                        for (String name : structureNames) {
                            logger.logInfo("structure name : " + name);
                        }
                        boolean modified = false;

                        // The comparison is by size and then by position, so a reordering counts
                        // as a change. For example, [A, B] becoming [B, A] shows the dialog.
                        if (NestCombinedSettingsActivity.this.structureNames != null) {
                            if (structureNames.size() != NestCombinedSettingsActivity.this.structureNames.size()) {
                                modified = true;
                            } else {
                                for (int i = 0; i < structureNames.size(); i++) {
                                    if (!structureNames.get(i).equals(NestCombinedSettingsActivity.this.structureNames.get(i))) {
                                        modified = true;
                                        break;
                                    }
                                }
                            }
                            if (modified) {
                                DialogFactory.createInfoDialog(NestCombinedSettingsActivity.this, R.string.nest_structures_modified).show();
                                TrackerFactory.getTracker().trackEvent("Nest homes changed");
                            }
                        }
                        NestCombinedSettingsActivity.this.structureNames = structureNames;

                        LightifyFactory.getPrimaryCommand().fetchDevicesDetail(new GetDevicesDetailSuccessCallback() {
                            @Override
                            public void onResponse(GetDevicesDetailResponse response) {
                                CreateUserDevices.registerDevicesFromResponse(response);
                            }
                        }, new WellevelErrorCallback() {
                            @Override
                            public void onResponse(WellevelError error) {
                                logger.logDebug("wellevel error : getDevices() failed");
                                logger.logError(error);
                            }
                        });
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        logger.logError(error);
                    }
                });
    }

    @Override
    protected void onSessionExpired() {
        super.onSessionExpired();
        // The disconnect dialog is shown only when onSuccess() is false.
        if (!onSuccess()) {
            getDisconnectDialog().show();
            TrackerFactory.getTracker().trackEvent("Nest connection removed");
        }
    }

    /**
     * Pressing the dialog's button clears NestModel and closes the screen.
     */
    private Dialog getDisconnectDialog() {
        if (disconnectDialog == null) {
            disconnectDialog = DialogFactory.createAlertDialog(this,
                    R.string.nest_disconnected,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NestModel.getInstance().clear();
                            NestCombinedSettingsActivity.this.finish();
                        }
                    });

        }
        return disconnectDialog;
    }

    /**
     * Each click builds a new confirmation dialog. "Yes" runs NestLogoutTask, which closes the
     * screen only when the logout succeeds. "No" only dismisses the dialog.
     */
    private void setupLogoutButton(View panel) {
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDialog = DialogFactory.createConfirmationDialog("Confirm nest remove",
                        getBaseActivity(),
                        R.string.msg_confirm_nest_remove,
                        R.string.nest_logout,
                        R.string.yes_btn_text,
                        R.string.no_btn_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog.dismiss();
                                new NestLogoutTask(getBaseActivity()) {
                                    @Override
                                    public void onLogoutSuccess() {
                                        NestCombinedSettingsActivity.this.finish();
                                    }
                                }.execute();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog.dismiss();
                            }
                        }, false);
            }
        });
    }
}
