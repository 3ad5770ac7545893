/*
 * Deletes groups, scenes and schedules, favourites, or both from the gateway, then waits for the
 * cached device state to confirm it. After confirmation the steps chain through callbacks. Groups
 * come first, using one call when the gateway firmware passes a version check and an older call
 * otherwise. Favourites follow, then a delayed registration of a periodic-update receiver. Each
 * periodic update, and one final timeout, runs checkDeleteComplete, which reads the Devices cache
 * and ends the screen with success or failure. The finished flag makes that ending happen once and
 * controls when the receiver is unregistered.
 */
package com.lanvitix.lightify;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.callbacks.RemoveAllFavouritesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllPreferencesCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.versionranger.VersionUtil;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;

import java.util.List;

public class DeletePreferencesActivity extends AbstractSettingsActivity implements PeriodicUpdateReceivedListener {

    /**
     * Set when the matching deletion starts and never reset; checkDeleteComplete inspects the
     * cache only for deletions that were flagged.
     */
    private boolean deleteGroupsFlag = false;
    private boolean deleteFavouritesFlag = false;
    private CheckBox groupsCheckBox;
    private CheckBox favouritesCheckBox;
    private BroadcastReceiver periodicReceiver;
    /**
     * Reset at each confirmation and set once an outcome has been reported; it stops a second
     * success or failure message.
     */
    private boolean finished = false;
    /**
     * Becomes true only when the 30000 ms timer fires; until then an incomplete cache means keep
     * waiting, not failure.
     */
    private boolean timeoutElapsed = false;

    @Override
    public String getScreenTitle() {
        return MainApplication.getStringResource(R.string.settings_delete_pref);
    }

    @Override
    public void initViews() {
        View deleteBtn = findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(createDeleteClickListener());

        View cancelBtn = findViewById(R.id.reset_cancel_btn);
        cancelBtn.setOnClickListener(createCancelClickListener());

        groupsCheckBox = (CheckBox) findViewById(R.id.delete_groups_check_box);
        favouritesCheckBox = (CheckBox) findViewById(R.id.delete_fav_check_box);
    }

    protected View.OnClickListener createCancelClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    protected View.OnClickListener createDeleteClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checking first if any preferences option is selected
                if (groupsCheckBox.isChecked() || favouritesCheckBox.isChecked()) {
                    // Then checking if gateway is online and available to delete preferences
                    if (isGatewayOnline()) {
                        // The string is passed to the analytics tracker as the event name and is
                        // not shown to the user.
                        showDeleteConfirmation("Confirm delete preferences");
                    } else if (Devices.getInstance().getGateway() == null) {
                        ToastFactory.showMessage(R.string.reset_no_gateway_found);
                    } else {
                        ToastFactory.showMessage(R.string.reset_gateway_offline);
                    }
                } else {
                    ToastFactory.showMessage(R.string.error_delete_preferences_no_option_selected);
                }
            }
        };
    }

    /**
     * A missing gateway counts as offline; the click handler then checks again to choose the right
     * toast.
     */
    private boolean isGatewayOnline() {
        if (Devices.getInstance().getGateway() == null)
            return false;
        return Devices.getInstance().getGateway().isOnline();
    }

    private void showDeleteConfirmation(String event) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(MainApplication.getStringResource(R.string.settings_delete_pref))
                .setMessage(MainApplication.getStringResource(R.string.delete_pref_delete_confirmation)).setCancelable(true)
                .setPositiveButton(MainApplication.getStringResource(R.string.yes_btn_text), confirmListener)
                .setNegativeButton(MainApplication.getStringResource(R.string.no_btn_text), confirmListener);

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        TrackerFactory.getTracker().trackEvent(event);
    }

    /**
     * Both dialog buttons share this listener; only the positive one starts deletion, and either
     * one closes the dialog.
     */
    private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            if (which == DialogInterface.BUTTON_POSITIVE) {
                onConfirmDelete();
            }
            dialog.dismiss();
            dialog.cancel();
        }
    };

    /**
     * Favourites are deleted only after groups succeed, because the group callbacks call
     * deleteFavourites on success. A group error stops the chain.
     */
    private void onConfirmDelete() {
        finished = false;
        // Checking first if any groups/scene/schedule preference is selected
        if (groupsCheckBox.isChecked()) {
            deleteGroupsFlag = true;
            deleteGroupsAndScenes();
        } else {
            deleteFavourites();
        }
    }

    private void deleteGroupsAndScenes() {
        DialogFactory.showProgressDialog("Delete preference - deleting groups scenes features", this, R.string.delete_pref_deleting_groups, false);
        // When VersionUtil.isSupported accepts the gateway firmware, one removeAllPreferences call
        // removes everything; otherwise the per-type call is used. Both callbacks behave the same.
        if (VersionUtil.isSupported(Config.getInstance().getVersionConfig().getVersion(), Devices.getInstance().getGateway().getFirmwareVersion(), 4)) {
            LightifyFactory.getGatewayManager().removeAllPreferences(createRemoveAllPreferencesCallback());
        } else {
            deleteGroupsScenesSchedules();
        }
    }

    private RemoveAllPreferencesCallback createRemoveAllPreferencesCallback() {
        return new RemoveAllPreferencesCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                ToastFactory.showMessage(R.string.delete_pref_delete_groups_failed);
            }

            @Override
            public void onSuccess() {
                // Unchecking the box marks groups as done on screen; favourites are still decided
                // by their own checkbox.
                groupsCheckBox.setChecked(false);
                clearUserData();
                deleteFavourites();
            }
        };
    }

    private void deleteGroupsScenesSchedules() {
        DialogFactory.showProgressDialog("Delete preference - deleting groups scenes features", this, R.string.delete_pref_deleting_groups, false);
        LightifyFactory.getGatewayManager().removeAllGroupsScenesSchedules(this, createRemoveGroupsScenesCallback());
    }

    private RemoveAllGroupsScenesSchedulesCallback createRemoveGroupsScenesCallback() {
        return new RemoveAllGroupsScenesSchedulesCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                ToastFactory.showMessage(R.string.delete_pref_delete_groups_failed);
            }

            @Override
            public void onSuccess() {
                groupsCheckBox.setChecked(false);
                clearUserData();
                deleteFavourites();
            }
        };
    }

    private void deleteFavourites() {
        //Checking if favourites is selected for deletion
        if (favouritesCheckBox.isChecked()) {
            deleteFavouritesFlag = true;
            // Dismisses any groups dialog first so that only the favourites progress dialog stays
            // open.
            DialogFactory.dismissProgressDialog();
            DialogFactory.showProgressDialog("Delete preference - deleting favorites", this, R.string.delete_pref_deleting_fav, false);
            LightifyFactory.getGatewayManager().removeAllFavourites(createRemoveFavouritesCallback());
        } else {
            registerPeriodicReceiver();
        }
    }

    private RemoveAllFavouritesCallback createRemoveFavouritesCallback() {
        return new RemoveAllFavouritesCallback() {
            @Override
            public void onError(WellevelError error) {
                DialogFactory.dismissProgressDialog();
                ToastFactory.showMessage(R.string.delete_pref_delete_fav_failed);
            }

            @Override
            public void onSuccess() {
                favouritesCheckBox.setChecked(false);
                registerPeriodicReceiver();
            }
        };
    }

    /**
     * Waits 15000 ms before listening, then allows another 30000 ms. Unless a periodic update
     * shows everything gone first, failure is reported about 45 s after the last delete call
     * succeeds.
     */
    private void registerPeriodicReceiver() {
        timeoutElapsed = false;

        //Add delay before periodic receiver is registered
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                IntentFilter periodicFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
                // Created once and reused when the user deletes again on the same screen.
                if (periodicReceiver == null) {
                    periodicReceiver = new PeriodicUpdateReceiver(DeletePreferencesActivity.this);
                }
                MainApplication.getInstance().registerReceiver(periodicReceiver, periodicFilter);

                // We never want to be stuck in "deleting" for too long, give it up
                // at some point and tell user
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        timeoutElapsed = true;
                        checkDeleteComplete();
                    }
                }, 30000);
            }
        }, 15000);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unregisters only while unfinished, because both completion paths already unregister.
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is logged here instead of crashing.
        if (periodicReceiver != null && !finished) {
            try {
                MainApplication.getInstance().unregisterReceiver(periodicReceiver);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.logException(e, false);
            }
        }
    }

    @Override
    public void onPeriodicUpdateReceived() {
        checkDeleteComplete();
    }

    /**
     * Runs for each periodic update and once when the timer fires. Groups count as gone only when
     * the group, scene and schedule lists are all empty. For example, empty groups and scenes with
     * one schedule left keep waiting, and become a failure once timeoutElapsed is true.
     */
    private void checkDeleteComplete() {
        if (!finished) {
            // Ask the cache for most recent state
            boolean groupsGone = true;

            if (deleteGroupsFlag) {
                groupsGone = false;

                List<Group> groups = Devices.getInstance().getGroups();
                List<Scene> scenes = Devices.getInstance().getScenes();
                List<Schedule> schedules = Devices.getInstance().getSchedules();

                if (groups.isEmpty() && scenes.isEmpty() && schedules.isEmpty()) {
                    groupsGone = true;
                }
            }

            boolean favouritesGone = true;
            if (deleteFavouritesFlag) {
                favouritesGone = Devices.getInstance().getFavourites().getAll().isEmpty();
            }

            if (groupsGone && favouritesGone) {
                finished = true;
                // The dialog, toast and finish are posted to the handler because this can run from
                // the broadcast receiver or the timer.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        DialogFactory.dismissProgressDialog();
                        ToastFactory.showMessage(R.string.delete_pref_delete_success);
                        if (periodicReceiver != null) {
                            try {
                                MainApplication.getInstance().unregisterReceiver(periodicReceiver);
                            } catch (IllegalArgumentException | IllegalStateException e) {
                                logger.logException(e, false);
                            }
                        }
                        finish();
                    }
                });

            } else if (timeoutElapsed) {
                // Still waiting to get everything off Wellevel, tell user it failed at this point
                onDeleteFailed();
            }
        } else if (timeoutElapsed) {
            // Still waiting to get everything off Wellevel, tell user it failed at this point
            onDeleteFailed();
        }
    }

    /**
     * Guarded by finished, so only the first failure is reported. The toast depends on which
     * deletions were started.
     */
    private void onDeleteFailed() {
        if (!finished) {
            finished = true;
            handler.post(new Runnable() {

                @Override
                public void run() {
                    DialogFactory.dismissProgressDialog();
                    if (deleteGroupsFlag && deleteFavouritesFlag) {
                        ToastFactory.showMessage(R.string.nest_login_failed);
                    } else if (deleteGroupsFlag) {
                        ToastFactory.showMessage(R.string.delete_pref_delete_groups_failed);
                    } else if (deleteFavouritesFlag) {
                        ToastFactory.showMessage(R.string.delete_pref_delete_fav_failed);
                    }
                }
            });

            // The receiver is unregistered at once, while the dialog and toast changes wait on the
            // handler.
            if (periodicReceiver != null) {
                try {
                    MainApplication.getInstance().unregisterReceiver(periodicReceiver);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    logger.logException(e, false);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_preferences;
    }

    @Override
    public String getScreenName() {
        return "DeletePreferencesScreen";
    }
}
