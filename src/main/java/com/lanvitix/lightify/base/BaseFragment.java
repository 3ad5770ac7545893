/*
 * Base for platform fragments that report a screen view under the subclass's tracking name each
 * time the fragment starts, after the framework's own start work.
 */
package com.lanvitix.lightify.base;

import android.app.Fragment;

import com.lanvitix.lightify.module.analytics.ITrackingInfo;
import com.lanvitix.lightify.module.analytics.ScreenTrackerFactory;

public abstract class BaseFragment extends Fragment implements ITrackingInfo {
    @Override
    public void onStart() {
        super.onStart();
        ScreenTrackerFactory.getInstance().trackScreen(getTrackingName());
    }
}
