package com.lanvitix.lightify.visibility;

import android.app.Activity;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.SplashScreenActivity;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.module.connectivity.ConnectionModeService;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * This class tracks started and stopped {@link Activity} instances to detect
 * when the application moves to the background or returns to the foreground.
 *
 */
public class ApplicationVisibility 
{
	/**
	 * Delay in milliseconds for Timer.schedule, so background handling runs 10 ms after the last
	 * activity stops.
	 */
	public static final int BACKGROUND_DELAY = 10;
	
	private Logger logger = new Logger(ApplicationVisibility.class);

	private static ApplicationVisibility instance;
	
	/**
	 * Activities started but not yet stopped; zero is what counts as being in background.
	 */
	private int activityCount = 0;
	private AppInBackgroundTimerTask backgroundTask;
	private Activity currentActivity;
	/**
	 * Serializes the decrement and the scheduling of the background task in onActivityStopped.
	 */
	private final Object lock = new Object();
	
	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void setCurrentActivity(Activity activity) {
		this.currentActivity = activity;
	}

	/**
	 * This inner class task is scheduled when no activity is started any more.
	 * If the application is still in background when it runs, the background handling is done.
	 *
	 */
	private class AppInBackgroundTimerTask extends TimerTask
	{
		private Activity activity;
		private boolean done = false;
		
		AppInBackgroundTimerTask(Activity activity)
		{
			this.activity = activity;
		}
		
		boolean isDone() {
			return done;
		}

		@Override
		public void run() 
		{
			logger.logInfo("ApplicationVisibility:- AppInBackgroundTimerTask, run method called.");
						
			// The count is checked again because an activity may have started during the delay.
			if(isApplicationInBackground())
			{
				onApplicationInBackground(activity);
			}
		}

	}
	
	private ApplicationVisibility() {}
	
	public static synchronized ApplicationVisibility getInstance()
	{
		if(instance == null)
			instance = new ApplicationVisibility();
		
		return instance;
	}
	
	public static synchronized void clearInstance()
	{
		if(instance != null)
		{
			instance = null;
			
		}
	}
	
	public boolean isInBackground() {
		return isApplicationInBackground();
	}

	public boolean isApplicationInBackground() {
		boolean inBackground = activityCount == 0;
		logger.logInfo("ApplicationVisibility:- isApplicationInBackground: " + inBackground);
		return inBackground;
	}

	public void onActivityStarted(Activity activity) 
	{
		// Coming back while flagged as background routes through the splash screen, except when
		// the splash itself is starting.
		if(LightifyFactory.isInBackground() && !(activity instanceof SplashScreenActivity)) {
			launchSplashScreen(activity);
		}
		// Cancelling the pending task means a quick switch, where one activity stops before the
		// next starts, is not handled as going to background.
		if(backgroundTask != null && !backgroundTask.isDone())
		{
			backgroundTask.cancel();
		}
		
		// Checked before the increment, so foreground handling runs only for the first activity
		// after the count reached zero.
		if(isApplicationInBackground())
		{
			onApplicationInForeground();
		}
		setCurrentActivity(activity);
		activityCount++;
		logger.logWarning("ApplicationVisibility:- Activity started, counter: " + activityCount);
	}
	
	public void onActivityStopped(Activity activity) 
	{
		synchronized (lock) {
			activityCount--;
			logger.logInfo("ApplicationVisibility:- Activity Stopped, counter: " + activityCount);
			// Only the stop that brings the count to zero schedules the check, each time on a new
			// Timer.
			if(activityCount == 0)
			{
				Timer timer = new Timer();
				backgroundTask = new AppInBackgroundTimerTask(activity);
				timer.schedule(backgroundTask, BACKGROUND_DELAY);
			}
		}
	}
	
	private void onApplicationInBackground(Activity activity) 
	{
		logger.logInfo("ApplicationVisibility:- onApplicationInBackground");
		 
		LightifyFactory.setInBackground(true);
		// Cleared so a stopped activity is not reported as current while in background.
		setCurrentActivity(null);
		// Stop the services on a separate thread
		new Thread()
		{
			public void run() 
			{
				PeriodicUpdateService.stopPeriodicUpdate();
				ConnectionModeService.stopService2();
			} 
		}.start();
	}

	private void onApplicationInForeground() 
	{
		logger.logInfo("ApplicationVisibility:- onApplicationInForeground");
		// Run on a separate thread
		new Thread()
		{
			public void run() 
			{
				LocalCloudSwitchManager.getInstance(); // to initialize
			} 
		}.start();
		LightifyFactory.setInBackground(false);
		AbstractDevice.resetStateChangingCounter();
	}

	private void launchSplashScreen(Activity activity) {
		// Opens the splash screen when the application comes back to the foreground and it should be shown.
		if(MainApplication.shouldShowSplash()) {
			MainApplication.launchActivity(activity, SplashScreenActivity.class, false);
		}
	}

}
