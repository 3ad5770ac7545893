/*
 * Base for platform dialog fragments that report a screen view under the subclass's tracking name
 * each time the dialog starts, after the framework's own start work.
 */
package com.lanvitix.lightify.base;

import android.app.DialogFragment;

import com.lanvitix.lightify.module.analytics.ITrackingInfo;
import com.lanvitix.lightify.module.analytics.ScreenTrackerFactory;

public abstract class BaseDialogFragment extends DialogFragment implements ITrackingInfo {
    @Override
    public void onStart() {
        super.onStart();
        ScreenTrackerFactory.getInstance().trackScreen(getTrackingName());
    }
}
