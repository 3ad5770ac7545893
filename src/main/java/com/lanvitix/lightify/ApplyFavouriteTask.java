/*
 * Applies a saved favourite to a group, a light or both, one setting at a time: colour, then
 * colour temperature, then the getAgility value sent as brightness. For each step it posts the
 * matching abstract UI hook to the handler, sends the device command with a callback, and waits.
 * Both callback classes dismiss the progress dialog and call notifyWaiters. When a device lacks
 * colour or colour-temperature support, a toast replaces the command; unsupported agility steps
 * are skipped silently. Subclasses supply the three hooks, and setGroup or setLight must be called
 * before the task runs.
 */
package com.lanvitix.lightify;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.base.BaseActivity;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.favorites.FavouriteModel;
import com.lanvitix.lightify.task.Task;

/**
 * Apply favourite task for light and group
 *
 */
public abstract class ApplyFavouriteTask extends Task<Boolean> {

    /**
     * Set at construction; group and light are optional, and when both are set every step runs for
     * the group first and then for the light.
     */
    private FavouriteModel favourite;
    private Group group;
    private Light light;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return applyFavourite(params);
    }

    public ApplyFavouriteTask(BaseActivity activity, FavouriteModel favourite) {
        super(activity, null);
        this.favourite = favourite;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e);
    }

    /**
     * The toast is posted through the handler instead of being shown directly from the
     * doInBackground thread.
     */
    private void showFavouritesNotSupported() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastFactory.showMessage(R.string.favorites_not_supported);
            }
        });
    }

    /**
     * Returns false when any step throws, after reportError, and true otherwise, even when every
     * step was skipped. For example, a favourite with only a colour temperature, applied to a
     * light without colour-temperature support, shows one toast and returns true.
     */
    protected Boolean applyFavourite(Object... params) {

        try {
            if (favourite.hasColor()) {
                if (group != null) {
                    if (group.hasAnyColorLight()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                applyPower(favourite.toColor(), group.isOn());
                            }
                        });
                        // Only one GroupCallback is created per command, and its onSuccess and
                        // onError both call notifyWaiters.
                        group.setColor(new GroupCallback(), favourite.toColor());
                        // The command's wait gets 4000 ms and is followed by a further 500 ms;
                        // colour and colour-temperature steps have both waits, agility steps only
                        // the first.
                        awaitTimeout(4000);
                        awaitTimeout(500);
                    } else {
                        showFavouritesNotSupported();
                    }
                }

                if (light != null) {
                    if (light.hasAnyColorLight()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                applyPower(favourite.toColor(), light.isOn());
                            }
                        });
                        light.setLightColor(new LightCallback(), favourite.toColor());
                        awaitTimeout(4000);
                        awaitTimeout(500);
                    } else {
                        showFavouritesNotSupported();
                    }
                }
            }

            if (favourite.hasColorTemp()) {
                if (group != null) {
                    // This step is gated by hasAnyColorTemp. When that is false, nothing is sent
                    // for this step.
                    if (group.hasAnyColorTemp()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // applyBrightness receives the favourite's colour temperature and
                                // whether the group is on.
                                applyBrightness(favourite.getColorTemp(), group.isOn());
                            }
                        });
                        group.setColorTemperature(new GroupCallback(), favourite.getColorTemp());
                        awaitTimeout(4000);
                        awaitTimeout(500);
                    } else {
                        showFavouritesNotSupported();
                    }
                }

                if (light != null) {
                    if (light.hasAnyColorTemp()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                applyBrightness(favourite.getColorTemp(), light.isOn());
                            }
                        });
                        light.setLightColorTemperature(new LightCallback(), favourite.getColorTemp());
                        awaitTimeout(4000);
                        awaitTimeout(500);
                    } else {
                        showFavouritesNotSupported();
                    }
                }
            }
            if (favourite.hasAgility()) {
                if (group != null) {
                    if (group.supportsAgility()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the other hooks, hasAbsoluteValue here gets
                                // favourite.hasColorTemp() rather than the device's on state.
                                applyTemperature(favourite.getAgility(), favourite.hasColorTemp());
                            }
                        });
                        group.setBrightness(new GroupCallback(), favourite.getAgility());
                        awaitTimeout(4000);
                    }
                }

                if (light != null) {
                    if (light.supportsAgility()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                applyTemperature(favourite.getAgility(), favourite.hasColorTemp());
                            }
                        });
                        light.setLightBrightness(new LightCallback(), favourite.getAgility());
                        awaitTimeout(4000);
                    }
                }
            }

        } catch (Exception e) {
            // An exception from any step ends the whole run, so later steps are not attempted.
            reportError(e);
            return false;
        }
        return true;
    }

    protected abstract void applyTemperature(int favourite, boolean hasAbsoluteValue);

    protected abstract void applyBrightness(int favourite, boolean hasAbsoluteValue);

    protected abstract void applyPower(int favourite, boolean hasAbsoluteValue);

    /**
     * Both outcomes release the wait, so the task moves to the next step whether the command
     * succeeded or failed.
     */
    private class LightCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {
            DialogFactory.dismissProgressDialog();
            notifyWaiters();
        }

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            notifyWaiters();
        }
    }

    private class GroupCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onError(WellevelError error) {
            logger.debug("GroupSettingActivity:: GroupCallback" + error.toString());
            DialogFactory.dismissProgressDialog();
            notifyWaiters();
        }

        @Override
        public void onSuccess() {
            logger.debug("GroupSettingActivity:: GroupCallback Success");
            DialogFactory.dismissProgressDialog();
            notifyWaiters();
        }
    }
}
