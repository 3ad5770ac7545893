/*
 * Adapts the etracker client to ITracker. Screen views, session start and session stop go to the
 * client only when a consent check on that client passes. Otherwise only a warning is logged.
 * setConsent writes consent back through grantConsent or denyConsent, and isTrackingEnabled
 * reports the same check. Session settings are read from Config's analytics configuration when a
 * session starts.
 */
package com.lanvitix.lightify.module.analytics;

import android.content.Context;

import com.b.a.d;
import com.b.a.f;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.versionranger.VersionUtil;

import java.util.Locale;

class ETracker implements ITracker {
    private Context context;
    private Logger logger = new Logger(getClass());

    private d etrackerClient;

    public ETracker(Context context) {
        this.context = context;
        // The client is obtained once from the context and kept for the life of this tracker, so
        // every later call goes to the same client.
        etrackerClient = d.a(this.context);//etracker instance
        logger.logWarning("etracker initialized and UserConsent granted automatically");
    }

    /**
     * tracks screen to etracker
     *
     * @param screen ::Screen name strictly from  {@link ITrackingInfo.IScreenName}
     */
    @Override
    public void trackScreen(String screen) {
        if (isConsentGranted()) {
            // Each screen is prefixed with the app version, and a fixed locale keeps the
            // formatting independent of the device default. For example, screen "AboutScreen" with
            // version V is sent as "[LTF-Android-V]AboutScreen".
            screen = String.format(Locale.ENGLISH, "[LTF-Android-%s]%s", VersionUtil.getVersion(),
                    screen);
            etrackerClient.b(screen);
            logger.logWarning("etracker screen viewed:: " + screen);
        } else {
            logger.logWarning("etracker is not GRANTED");
        }

    }


    /**
     * starts new session.
     */
    @Override
    public void start() {
        if (isConsentGranted()) {
            // The account key and dispatch interval are read from Config on every start, so a
            // config change takes effect at the next session start.
            etrackerClient.a(Config.getInstance().getAnalyticsConfig().getAccountKey(),
                    Config.getInstance().getAnalyticsConfig().getDispatchInterval());//Start a new session
            logger.logWarning("etracker started");
        } else {
            logger.logWarning("etracker is not GRANTED");
        }
    }

    /**
     * Stops session.
     */
    @Override
    public void stop() {
        if (isConsentGranted()) {
            etrackerClient.a();//end session
            logger.logWarning("etracker stopped");
        } else {
            logger.logWarning("etracker is not GRANTED");
        }
    }

    @Override
    public boolean isTrackingEnabled() {
        return isConsentGranted();
    }

    /**
     * @param isGranted ::true if Consent is granted else false
     */
    @Override
    public void setConsent(boolean isGranted) {
        if (isGranted) {
            grantConsent();
        } else {
            denyConsent();
        }
    }

    private boolean isConsentGranted() {
        // Consent counts as granted only when the client's h() value equals f.Granted; any other
        // value blocks tracking, starting and stopping.
        return etrackerClient.h() == f.Granted;
    }

    private boolean isConsentDenied() {
        return etrackerClient.h() == f.Denied;
    }

    private boolean isConsentUnknown() {
        return etrackerClient.h() == f.Unknown;
    }

    /**
     * Grants Consent
     */
    private void grantConsent() {
        etrackerClient.a(f.Granted);
        logger.logInfo("eTracker granted");
    }

    /**
     * Denies Consent
     */
    private void denyConsent() {
        etrackerClient.a(f.Denied);
        logger.logInfo("eTracker denied");
    }
}
