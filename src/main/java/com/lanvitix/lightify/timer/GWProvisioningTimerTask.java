package com.lanvitix.lightify.timer;

import com.lanvitix.lightify.module.logger.Logger;

import java.util.TimerTask;

/**
 * This class is used to perform delayed tasks during GW provisioning.
 */

public abstract class GWProvisioningTimerTask extends TimerTask {


    //Listener to be called when the task is completed.
    public interface TimerTaskCompletionListener {
        public void onCompleted();
    }

    //Listener to be used to check the device state
    public interface OnBoadingStateListener {

        //Allow checking the state of devices . If returns true the TimerTask will perform its task, otherwise not.
        public boolean isConditionMet ();
    }

    private Logger logger = new Logger(GWProvisioningTimerTask.class);

    /**
     * When set, the state listener decides in performTask whether the task acts.
     */
    private OnBoadingStateListener stateListener;
    private TimerTaskCompletionListener completionListener;

    /**
     * Becomes true only after performTask has returned. isRunning therefore means "has run", not
     * "is executing".
     */
    private boolean running = false;

    public GWProvisioningTimerTask(){

    }

    public GWProvisioningTimerTask(TimerTaskCompletionListener completionListener){
        this.setCompletionListener(completionListener);
    }


    public TimerTaskCompletionListener getCompletionListener() {
        return completionListener;
    }

    public void setCompletionListener(TimerTaskCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public OnBoadingStateListener getStateListener() {
        return stateListener;
    }

    public void setStateListener(OnBoadingStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void setRunning(boolean running) {
        this.running = running;
    }


    @Override
    public void run() {
        logger.logInfo("GWProvisioningTimerTask: run() for timer task class: "  + this.getClass().toString());
        performTask();
        setRunning(true);
        if (getCompletionListener() != null) {
            getCompletionListener().onCompleted();
        }

        // Both listeners are dropped after the first run. A repeating schedule never calls
        // completion again, and the references are released.
        setCompletionListener(null);
        setStateListener(null);
    }

    public abstract void performTask();
}
