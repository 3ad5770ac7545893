/*
 * Background task that fetches the Nest device's triggers from the alert-management service and
 * returns the known scenes those triggers point at. The request answers through callbacks, so
 * loadNestScenes blocks on a shared lock until a callback notifies or 30 seconds pass. It then
 * reads the triggers field that the success callback filled. It returns an empty list when no
 * triggers arrived and null when the request or the setup throws.
 */
package com.lanvitix.lightify.module.nest;

import android.content.Context;

import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class GetNestScenesTask extends Task<List<Scene>>
{
    /**
     * Monitor shared by both callbacks and the waiting task thread; their notifyAll releases the
     * wait.
     */
    private final Object lock = new Object();

    /**
     * Written by the success callback; stays null after an error response or a timeout, which
     * yields an empty result.
     */
    private List<AlertsInfo> triggers;

    private GetTriggersByDeviceSuccessCallback triggersCallback = new GetTriggersByDeviceSuccessCallback()
    {
        @Override
        public void onResponse(GetTriggersListResponse response)
        {
            triggers = response.getTriggersList();
            synchronized (lock)
            {
                lock.notifyAll();
            }
        }
    };

    @Override
    protected List<Scene> doInBackground(Object... objects)
    {
        return loadNestScenes(objects);
    }

    public GetNestScenesTask(Context context)
    {
        super(context, "Get Nest Scenes");
    }

    protected List<Scene> loadNestScenes(Object... args)
    {
        try
        {
            ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(NestModel.getInstance()
                    .getDeviceId(), triggersCallback, new WellevelErrorCallback()
            {

                @Override
                public void onResponse(WellevelError error)
                {
                    logger.logError(error);
                    synchronized (lock)
                    {
                        lock.notifyAll();
                    }
                }
            });

            synchronized (lock)
            {
                try
                {
                    // Waits at most 30 000 ms; on interrupt the exception is logged and the task
                    // goes on with whatever triggers holds.
                    lock.wait(30 * 1000);
                }
                catch (InterruptedException ex)
                {
                    logger.logError(ex);
                }
            }

            List<Scene> nestScenes = new ArrayList<>();
            if (triggers != null)
            {
                List<Scene> scenes = Devices.getInstance().getScenes();

                // Each trigger is compared with every scene; a scene matches when the
                // trigger's target value contains "scene" plus its id and no further letter or
                // digit, e.g. id 5 gives "scene5".
                for (int i=0; i<triggers.size(); i++)
                {
                    try
                    {
                        AlertsInfo trigger = triggers.get(i);

                        String sceneToken = trigger.getTargetDeviceAttributes().getAttributeValue();
                        for (Scene scene : scenes)
                        {
                            String orsoSceneId = scene.getSceneId();
                            // Pattern.quote treats the id literally: for id 5 the token "scene5"
                            // or "scene5," matches but "scene51" does not. The contains check adds
                            // a scene once even when several triggers name it.
                            if (Pattern.compile(Pattern.quote(String.format("scene%s", orsoSceneId)) + "(?![\\p{L}\\p{N}])").matcher(sceneToken).find() && !nestScenes.contains(scene))
                            {
                                nestScenes.add(scene);
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        // A missing attribute is logged and only that trigger is skipped.
                        logger.logError(ex);
                    }
                }
            }

            return nestScenes;
        }
        catch (Exception ex)
        {
            logger.logError(ex);
        }

        // Null only when an exception escapes the request or the matching setup.
        return null;
    }
}
