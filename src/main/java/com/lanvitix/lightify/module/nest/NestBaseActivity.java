/*
 * Base for Nest screens. A self-rescheduling runnable calls onPeriodicRefresh every 10 seconds
 * from onStart until onStop or finishing. loadNestTriggers requests the Nest device's triggers,
 * stores them in a static cache shared by every instance and hands them to onTriggersLoaded on the
 * UI thread; on errors it calls onSessionExpired or finishes. The class also parses the device's
 * attributes into up to two structure models, builds the Nest action bar and keeps the chosen
 * structure name in preferences.
 */
package com.lanvitix.lightify.module.nest;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.database.DevicesDetailInfo;
import com.wellevel.appengine.device.response.DeviceDetailInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class NestBaseActivity extends LightifyActivity
{
    /**
     * Preference file and key for the saved structure name; the same key names the intent extra in
     * openCombinedSettings.
     */
    final static String NEST_PREFS = "pref_nest";
    final static String KEY_STRUCTURE_NAME = "structure.name";

    private Logger logger = new Logger(NestBaseActivity.class);

    /**
     * Starts true so the refresh runnable does nothing before onStart has run.
     */
    private boolean stopped = true;

    @Override
    protected void onStart()
    {
        super.onStart();
        stopped = false;
        refreshing = false;
        // The first refresh runs 10 000 ms after each start, and refreshing is reset for
        // subclasses each time.
        handler.postDelayed(periodicRefreshRunnable, periodicRefreshIntervalMs);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        stopped = true;
        // Removes pending runs; the stopped flag also halts a run that was already dispatched.
        handler.removeCallbacks(periodicRefreshRunnable);
    }

    /**
     * Static, so triggers loaded by one Nest screen stay visible to later ones; null until a
     * success response arrives.
     */
    private static List<AlertsInfo> cachedTriggers;

    private final Handler handler = new Handler();
    private final int periodicRefreshIntervalMs = 10 * 1000;
    protected boolean refreshing = false;
    private Runnable periodicRefreshRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // onSuccess is true once the activity is stopped or finishing; the chain then ends
            // because nothing is reposted.
            if (!onSuccess())
            {
                onPeriodicRefresh();
                handler.postDelayed(periodicRefreshRunnable, periodicRefreshIntervalMs);
            }
        }
    };

    public boolean onSuccess()
    {
        return stopped || isFinishing();
    }

    protected void onPeriodicRefresh()
    {

    }

    protected void onSessionExpired()
    {

    }


    protected void onTriggersLoaded(List<AlertsInfo> alerts)
    {

    }



    private GetTriggersByDeviceSuccessCallback triggersCallback = new GetTriggersByDeviceSuccessCallback()
    {
        @Override
        public void onResponse(final GetTriggersListResponse response)
        {
            // The list is stored in the static cache, even when null or empty, before UI dispatch.
            // The UI runnable reads the cache when it runs, so it delivers the latest stored list.
            List<AlertsInfo> alertsInfos = response.getTriggersList();
            cachedTriggers = alertsInfos;
            if ((alertsInfos == null || alertsInfos.isEmpty()))
            {
                logger.logDebug("you don't have any saved alerts (triggers) for your nest device");
            }
            else
            {
                logger.logInfo("found existing alerts (nest device triggers)");
            }

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    onTriggersLoaded(cachedTriggers);
                }
            });
        }
    };

    /**
     * Shorthand that always hides the Done button.
     */
    protected void setupActionBarWithTitleRes(int titleRes)
    {
        setupActionBarFromRes(titleRes, false);
    }

    /**
     * Replaces the standard title with the inflated Nest layout, whose back arrow calls
     * onBackPressed; when the activity has no action bar, only a debug line is logged.
     */
    protected void setupActionBar(String title, boolean showDone)
    {
        final ActionBar actionBar = getActionBar();
        if (actionBar != null)
        {
            actionBar.show();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            View view = getLayoutInflater().inflate(R.layout.action_bar_nest_login, null);
            actionBar.setCustomView(view);
            TextView actionBarTitle = (TextView) view.findViewById(R.id.action_bar_title);
            actionBarTitle.setText(title);
            ImageView backButton = (ImageView) view.findViewById(R.id.img_back_arrow);
            backButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    onBackPressed();
                }
            });

            Button doneButton = (Button) view.findViewById(R.id.btn_done);
            doneButton.setVisibility(showDone ? View.VISIBLE : View.GONE);

        }
        else
        {
            logger.logDebug("action bar is not available for this activity?");
        }
    }

    protected void setupActionBarFromRes(int titleRes, boolean showDone)
    {
        setupActionBar(getString(titleRes), showDone);
    }

    protected void setTextViewTextRes(int viewId, int textRes)
    {
        ((TextView) findViewById(viewId)).setText(textRes);
    }


    protected Button getDoneButton()
    {
        // Needs setupActionBar to have installed the custom view first; otherwise getActionBar or
        // its custom view may be null here.
        return (Button) getActionBar().getCustomView().findViewById(R.id.btn_done);
    }

    protected void loadNestTriggers()
    {
        // Error code 107 calls onSessionExpired. Separately, the activity finishes only when no
        // trigger list has ever been cached, so a failure after any earlier success keeps it open.
        ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(NestModel.getInstance().getDeviceId(), triggersCallback, new WellevelErrorCallback()
        {
            @Override
            public void onResponse(WellevelError error)
            {
                logger.logDebug("error getting triggers");
                logger.logError(error);
                if (error.getErrorCode() == 107)
                {
                    onSessionExpired();
                }
                if (cachedTriggers == null)
                {
                    logger.logDebug("failed loading nest triggers, finishing this activity");
                    finish();
                }
            }
        });
    }

    /**
     * Only the device at index 0 is parsed, because the list is created on the first pass and
     * later passes just count. Two empty models stand for d.structures[1] and d.structures[2].
     * Attributes are pre-filtered by lowercase substring and placed by the setters' exact name
     * checks. A parsing exception is crash-reported, and whatever was filled is kept. Zero devices
     * give an empty list.
     */
    protected List<NestStructureModel> loadNestStructures()
    {
        NestModel nestModel = NestModel.getInstance();
        int nestDeviceNum = nestModel.getDevices().size();
        int counter = 0;
        List<NestStructureModel> nestStructure = null;
        while (counter < nestDeviceNum)
        {
            DevicesDetailInfo nestDevices = nestModel.getDevices().valueAt(counter);
            if (nestStructure == null)
            {
                nestStructure = new ArrayList<>();
                nestStructure.add(new NestStructureModel());
                nestStructure.add(new NestStructureModel());
                try
                {
                    List<DeviceDetailInfo> nestStructures = nestDevices.getDeviceDetailInfoList();

                    for (DeviceDetailInfo nestStructureDetails : nestStructures)
                    {
                        logger.logInfo(nestStructureDetails.toString());
                        if (nestStructureDetails.getAttrName().toLowerCase().contains("a.away"))
                        {
                            setAwayValue(nestStructure, nestStructureDetails);
                            setAwayAttribute(nestStructure, nestStructureDetails);
                        }

                        if (nestStructureDetails.getAttrName().toLowerCase().contains("a.name"))
                        {
                            setStructureName(nestStructure, nestStructureDetails);
                        }
                        if (nestStructureDetails.getAttrName().toLowerCase().contains("a.structure_id"))
                        {
                            setStructureId(nestStructure, nestStructureDetails);
                        }
                    }
                }
                catch (Exception ex)
                {
                    logger.reportError(ex, true);
                }
            }
            counter++;
        }

        // Models to drop are collected first and removed after the loop, since removing inside the
        // for-each would throw ConcurrentModificationException.
        List<NestStructureModel> toRemove = new ArrayList<>();
        if (nestStructure != null)
        {
            for (NestStructureModel structure : nestStructure)
            {
                // A model is kept only when its away and structure_id attributes were both found
                // with non-null values, because id, structureId and name come from those two. The
                // a.name value goes to the address and is not required. E.g. if structure 2 lacks
                // structure_id, it is dropped and one model remains.
                if (structure.getId()==null || structure.getStructureId() == null || structure.getName() == null)
                    toRemove.add(structure);
            }
            for (NestStructureModel structure : toRemove)
            {
                nestStructure.remove(structure);
            }
        }
        else nestStructure = new ArrayList<>();
        return nestStructure;
    }

    /**
     * The model's id receives the away value for structure 1 or 2.
     */
    private void setAwayValue(List<NestStructureModel> nestStructure, DeviceDetailInfo nestStructureDetails)
    {
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[1].a.away"))
        {
            nestStructure.get(0).setId(nestStructureDetails.getAttrValue());
        }
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[2].a.away"))
        {
            nestStructure.get(1).setId(nestStructureDetails.getAttrValue());
        }
    }

    /**
     * structureId receives the attribute name itself, e.g. "d.structures[1].a.away", not its
     * value.
     */
    private void setAwayAttribute(List<NestStructureModel> nestStructure, DeviceDetailInfo nestStructureDetails)
    {
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[1].a.away"))
        {
            nestStructure.get(0).setStructureId(nestStructureDetails.getAttrName());
        }
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[2].a.away"))
        {
            nestStructure.get(1).setStructureId(nestStructureDetails.getAttrName());
        }
    }

    /**
     * The structure's name attribute value is stored as the model's address.
     */
    private void setStructureName(List<NestStructureModel> nestStructure, DeviceDetailInfo nestStructureDetails)
    {
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[1].a.name"))
        {
            nestStructure.get(0).setAddress(nestStructureDetails.getAttrValue());
        }
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[2].a.name"))
        {
            nestStructure.get(1).setAddress(nestStructureDetails.getAttrValue());
        }
    }

    /**
     * The structure_id attribute value is stored as the model's name.
     */
    private void setStructureId(List<NestStructureModel> nestStructure, DeviceDetailInfo nestStructureDetails)
    {
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[1].a.structure_id"))
        {
            nestStructure.get(0).setName(nestStructureDetails.getAttrValue());
        }
        if (nestStructureDetails.getAttrName().equalsIgnoreCase("d.structures[2].a.structure_id"))
        {
            nestStructure.get(1).setName(nestStructureDetails.getAttrValue());
        }
    }

    protected String getSavedStructureName(Context context)
    {
        // Returns null when nothing has been saved or after clearNestPrefs.
        SharedPreferences preferences = context.getSharedPreferences(NEST_PREFS, MODE_PRIVATE);
        return preferences.getString(KEY_STRUCTURE_NAME, null);
    }

    protected void saveStructureName(String structureName)
    {
        SharedPreferences preferences = getSharedPreferences(NEST_PREFS, MODE_PRIVATE);
        // apply writes to disk asynchronously, but the new value is readable in memory at once.
        preferences.edit().putString(KEY_STRUCTURE_NAME, structureName).apply();
    }

    public static void clearNestPrefs(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(NEST_PREFS, MODE_PRIVATE);
        // Clears the entire Nest preference file, not only the structure name.
        preferences.edit().clear().apply();
    }

    synchronized protected void openCombinedSettings(String structureName)
    {
        // Opens combined settings with the structure name as an extra, reusing an existing
        // instance through REORDER_TO_FRONT. It then finishes this screen so it leaves the back
        // stack.
        Intent intent = new Intent(this, NestCombinedSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(KEY_STRUCTURE_NAME, structureName);
        startActivity(intent);
        finish();
    }

    protected List<AlertsInfo> getCachedTriggers()
    {
        // Returns the shared static list itself; null before the first successful load.
        return cachedTriggers;
    }
}
