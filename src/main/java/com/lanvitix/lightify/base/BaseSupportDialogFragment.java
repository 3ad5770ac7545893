/*
 * Base for support-library dialog fragments that report a screen view under the subclass's
 * tracking name on every start, after the framework's own start work.
 */
package com.lanvitix.lightify.base;

import android.support.v4.app.DialogFragment;

import com.lanvitix.lightify.module.analytics.ITrackingInfo;
import com.lanvitix.lightify.module.analytics.ScreenTrackerFactory;

public abstract class BaseSupportDialogFragment extends DialogFragment implements ITrackingInfo {
    @Override
    public void onStart() {
        super.onStart();
        ScreenTrackerFactory.getInstance().trackScreen(getTrackingName());
    }
}
