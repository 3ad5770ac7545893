/*
 * Base screen for editing a dynamic-curve timer, holding the timer as loaded and the copy being
 * edited. Pressing back leaves at once when nothing changed or there is no current timer;
 * otherwise it shows a discard dialog. Choosing to continue copies the loaded timer's schedules
 * and settings back onto the edited one and finishes the screen. Subclasses turn seek bar
 * positions into agility and level values using the minimum and maximum of a CurveConfig.
 */
package com.lanvitix.lightify.module.features;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.lanvitix.lightify.FeaturesActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class DynamicCurveBaseActivity extends FeaturesActivity {

    /**
     * The timer as loaded, used both to detect changes and as the source when changes are
     * discarded.
     */
    protected DynamicCurveTimer originalTimer;
    protected DynamicCurveTimer currentTimer;
    private Dialog discardDialog;

    protected Logger logger16 = new Logger(getClass());

    protected int agilityFromSeekBar(SeekBar seekBar, CurveConfig config) {
        // Progress is an offset from agilityMin; for example, agilityMin 5 and progress 20 give
        // 25.
        int agility = config.agilityMin + seekBar.getProgress();
        logger16.logInfo(String.format("agility=%d, min=%d, max=%d, progress=%d", agility, config.agilityMin, config.agilityMax, seekBar.getProgress()));
        return agility;
    }

    protected int levelFromSeekBar(SeekBar seekBar, CurveConfig config) {
        // Uses the same offset scheme with brightnessMin; for example, brightnessMin 10 and
        // progress 0 give 10.
        return seekBar.getProgress() + config.brightnessMin;
    }

    protected int invertAgility(int agility, CurveConfig config){
        // Mirrors the value against agilityMax; for example, agilityMax 100 and agility 25 give
        // 75. The log labels the result as progress.
        int agi = config.agilityMax - agility;
        logger16.logInfo(String.format("agility=%d, min=%d, max=%d, progress=%d", agility, config.agilityMin, config.agilityMax, agi));
        return agi;
    }

    @Override
    public void onBackPressed() {
        // Relies on DynamicCurveTimer.equals to detect edits.
        if(currentTimer != null && currentTimer.equals(originalTimer) == false) {
            showDiscardDialog();
        }else {
            super.onBackPressed();
        }
    }


    /**
     * Before a curve is saved its stop days follow its start days, a day later when it ends after
     * midnight.
     */
    protected void saveCurve(DynamicCurveTimer timer) {
        shiftWeekdays(timer);
    }

    protected void prepareTimer(DynamicCurveTimer timer) {
        saveCurve(timer);
    }

    protected void copyFromOriginal() {
        //copy original timer data to the current timer
        try {
            // Nothing is copied unless both timers exist. The copy writes into the current timer's
            // existing schedule objects rather than replacing them. If any getter or setter
            // throws, the error is logged and the fields copied so far stay changed.
            if (currentTimer != null && originalTimer != null) {
                currentTimer.getStartSchedule().setType(originalTimer.getStartSchedule().getType());
                currentTimer.getStopSchedule().setType(originalTimer.getStopSchedule().getType());
                currentTimer.getStartSchedule().setDays(originalTimer.getStartSchedule().getDays());
                currentTimer.getStopSchedule().setDays(originalTimer.getStopSchedule().getDays());
                currentTimer.getStartSchedule().setHour(originalTimer.getStartSchedule().getHour());
                currentTimer.getStartSchedule().setMinute(originalTimer.getStartSchedule().getMinute());

                currentTimer.getStopSchedule().setHour(originalTimer.getStopSchedule().getHour());
                currentTimer.getStopSchedule().setMinute(originalTimer.getStopSchedule().getMinute());
                currentTimer.setCurveSteps(originalTimer.getSteps());
                currentTimer.setHexAddress(originalTimer.getHexAddress());
                currentTimer.setDeviceIndex(originalTimer.getDeviceIndex());
                currentTimer.setStartOffset(originalTimer.getStartOffset());
                currentTimer.setStopOffset(originalTimer.getStopOffset());
                currentTimer.setTimerState(originalTimer.getTimerState());
                currentTimer.setGroupId(originalTimer.getGroupId2());
                currentTimer.setTimerType(originalTimer.getTimerType());


                currentTimer.setDevice(originalTimer.getDevice());
                currentTimer.applyColorLoop(originalTimer.getEnabled()) ;
                currentTimer.setCurveSteps(originalTimer.getCurveSteps());
                currentTimer.setCurveId(originalTimer.getCurveId());

            }
        }catch(Exception ex){
            logger16.logError(ex);
        }
    }

    void showDiscardDialog(){
        // The dialog is kept in a field so both click listeners can dismiss it.
        discardDialog = DialogFactory.showTwoButtonDialog("dialog for save or discard changes in features", this,
                R.string.contact_sensor_warning_discard_changes,
                -1, R.string.dialog_text_continue, android.R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the original back before finishing, so the current timer holds
                        // the loaded values again when the screen closes.
                        copyFromOriginal();
                        discardDialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog and keeps the edits on screen.
                        discardDialog.dismiss();
                    }
                }, true);
    }
}
