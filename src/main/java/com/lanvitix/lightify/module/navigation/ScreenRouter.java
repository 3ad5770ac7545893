/*
 * Static helpers for switching screens. Two of them show switch dialogs with a type code taken
 * from the light. The rest build intents for the landing, sign-in, home, gateway-selection and
 * password-code screens and start them through MainApplication. routeToStartScreen picks among
 * these from the gateway-selection request, the auto-login setting, network and internet state,
 * local gateway reachability and the number of gateways NSD has found.
 */
package com.lanvitix.lightify.module.navigation;

import android.app.Activity;
import android.content.Intent;

import com.lanvitix.lightify.ForgotPasswordEnterCodeActivity;
import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.LandingPageActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.SignInActivity;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.interfaces.UpdateSwitchDialogListener;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.onboarding.GatewaySelectionActivity;
import com.lanvitix.lightify.module.whatsnew.WhatsNewActivity;
import com.lanvitix.lightify.switchImpl.DeleteSwitchFragment;
import com.lanvitix.lightify.switchImpl.UpdateSwitchFragment;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

public class ScreenRouter
{
    private static Logger log = new Logger(ScreenRouter.class);

    public static void showDeleteSwitchDialog(Activity activity, Light switchLight)
    {
        // Type code for the dialog: 2 for a type-two switch, 3 for type three and 4 for any other
        // light; showUpdateSwitchDialog uses the same mapping.
        int deviceType;
        if (switchLight.isTypeTwoSwitch())
        {
            deviceType = 2;
        }
        else if (switchLight.isTypeThreeSwitch())
        {
            deviceType = 3;
        }
        else
        {
            deviceType = 4;
        }

        DeleteSwitchFragment dialog = DeleteSwitchFragment.newInstance(switchLight, deviceType);
        dialog.show(activity.getFragmentManager(), "Delete-Switch");
    }

    public static void showUpdateSwitchDialog(UpdateSwitchDialogListener listener, Activity activity, Light switchLight)
    {
        int deviceType;
        if (switchLight.isTypeTwoSwitch())
        {
            deviceType = 2;
        }
        else if (switchLight.isTypeThreeSwitch())
        {
            deviceType = 3;
        }
        else
        {
            deviceType = 4;
        }

        UpdateSwitchFragment dialog = UpdateSwitchFragment.newInstance(listener, switchLight, deviceType);
        dialog.show(activity.getFragmentManager(), "Update-Switch");
    }


    /**
     * Goes straight to gateway selection only when it is requested, there is no internet and NSD
     * lists at least two gateways, e.g. 3 found while offline. Without a request or auto-login,
     * the landing page opens. With one of them, no network gives the landing page, and internet or
     * a reachable local gateway gives What's New (unless disabled) or home. If neither is
     * available, gateway selection opens when NSD lists at least one gateway, else nothing
     * happens.
     */
    public static void routeToStartScreen(final Activity activity, boolean doStartGatewaySelection)
    {
        if (!doStartGatewaySelection
                || InternetConnectionChecker.isInternetAvailable()
                || NSDManager.getInstance().getServiceModels().size() < 2)
        {
            if (doStartGatewaySelection || LightifyUtility.isAutoLogin())
            {
                if (!NetworkUtil.isNetworkConnected())
                {
                    MainApplication.startScreen(activity, LandingPageActivity.class, true);
                    return;
                }

                if (InternetConnectionChecker.isInternetAvailable()
                        || LocalCloudSwitchManager.getInstance().isLocalReachable())
                {
                    if (!LightifyUtility.isWhatsNewDontShow())
                    {
                        final Intent intent = new Intent(activity, WhatsNewActivity.class);
                        MainApplication.startIntent(activity, intent, true);
                    }
                    else if (!(activity instanceof HomeScreenActivity))
                    {
                        // Only reached when the caller is not already the home screen, so home is
                        // not opened over itself.
                        openHomeScreen(activity);
                    }
                    else
                    {
                        log.logDebug("no gateway found, no local mode, no cloud mode, just skipping this call");
                    }
                }
                else
                {
                    // Reached with a network but no internet and no local gateway; a single NSD
                    // gateway, too few for the outer check, still opens selection here.
                    if (NSDManager.getInstance().getServiceModels().size() > 0)
                    {
                        openGatewaySelection(activity);
                    }
                    else
                    {
                        log.logDebug("no action defined for this case when there are zero gateways found by NSD");
                    }
                }
            }
            else
            {
                MainApplication.startScreen(activity, LandingPageActivity.class, true);
            }
        }
        else
        {
            openGatewaySelection(activity);
        }
    }

    public static void openGatewaySelection(Activity activity)
    {
        final Intent intent = new Intent(activity, GatewaySelectionActivity.class);
        // REORDER_TO_FRONT brings an existing instance of the screen forward instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        MainApplication.startIntent(activity, intent, false);
    }

    public static void openHomeScreen(Activity activity)
    {
        final Intent intent = new Intent(activity, HomeScreenActivity.class);
        intent.putExtra("isFirstEntry", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        MainApplication.startIntent(activity, intent, true);
    }

    /**
     * Alias of openForgotPasswordCode; the email travels as the "email" extra.
     */
    public static void openEnterRecoveryCodeScreen(Activity activity, String email)
    {
        openForgotPasswordCode(activity, email);
    }

    public static void openForgotPasswordCode(Activity activity, String email)
    {
        final Intent intent = new Intent(activity, ForgotPasswordEnterCodeActivity.class);
        intent.putExtra("email", email);
        MainApplication.startIntent(activity, intent, true);
    }

    public static void openSignIn(Activity activity)
    {
        final Intent intent = new Intent(activity, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so sign-in becomes its only screen
        // and back cannot return to earlier ones.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainApplication.startIntent(activity, intent, true);
    }

    public static void openLandingPage(Activity activity)
    {
        final Intent intent = new Intent(activity, LandingPageActivity.class);
        // Clears the task the same way as sign-in, so the landing page starts a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.startIntent(activity, intent, true);
    }

}
