/*
 * Seeds the shared favourites list with fully saturated red, green and blue entries, each at
 * agility 100, and after each one asks the primary command to update the gateway device.
 * doInBackground turns on the changing-state flag, keyed by this class name, before the loop and
 * turns it off after the last color. Each color has its own try block, so a failure is reported
 * and the next color is still tried. The three update requests are spaced three seconds apart. The
 * result passed on is null, and onSuccess only logs.
 */
package com.lanvitix.lightify.module.favorites;

import android.content.Context;
import android.graphics.Color;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.task.Task;

public class CreatePreDefinedFavoritesTask extends Task<Object> {
    public CreatePreDefinedFavoritesTask(Context context) {
        super(context, "Create Pre-defined Favorites");
    }

    @Override
    public void onSuccess(Object result) {
        logger.logInfo("finished creating pre-defined favorites (red, green, blue)");
    }

    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
    }

    @Override
    protected Object doInBackground(Object... params) {
        AbstractDevice.setChangingState(CreatePreDefinedFavoritesTask.class.getName(), true);
        int gatewayId = Devices.getInstance().getGatewayId();
        for(int color : new int[] {Color.RED, Color.GREEN, Color.BLUE})
            try {
                // Favourites.add returns the stored equal entry when there is one, so running the
                // task again does not duplicate the colors, although the gateway update is still
                // sent.
                FavouriteModel fav = Devices.getInstance().getFavourites().add(FavouriteModel.fromColor(color, 100));
                logger.logInfo("adding new pre-defined favorite: " + fav.getColorHex());
                LightifyFactory.getPrimaryCommand().updateDevice(gatewayId, new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("created a pre-defined favorite");
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError e) {
                        // Update errors come back through this callback rather than as exceptions,
                        // so they do not reach the catch below.
                        reportError(e);
                    }
                });
                Thread.sleep(3000);
            } catch (Exception e) {
                logger.reportError(e, true);
            }
        AbstractDevice.setChangingState(CreatePreDefinedFavoritesTask.class.getName(), false);
        return null;
    }
}
