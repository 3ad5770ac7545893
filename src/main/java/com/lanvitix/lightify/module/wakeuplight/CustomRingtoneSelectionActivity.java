/*
 * Lets the user pick a wake-up sound from a fixed list of bundled raw resources, headed by a
 * "select tone" placeholder, and previews each tapped entry. The initial highlight comes from the
 * "exsiting_ringtone_file_name" extra, or is the placeholder if that extra is absent. Only one
 * MediaPlayer is held at a time, in mp. ringtoneStopped marks whether mp has already been stopped
 * and released, and previewPaused marks a preview that onStop paused for onStart to resume. Done
 * returns RESULT_OK with the chosen name in "ringtone_id", leaving that extra out for the
 * placeholder; back leaves without a result.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.RingtoneListAdapter;

import java.util.ArrayList;

public class CustomRingtoneSelectionActivity extends LightifyActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView ringtoneList;
    private TextView doneButton;
    private ImageView backButton;
    private RingtoneListAdapter adapter;
    private MediaPlayer mp;
    private ArrayList<CustomRingtone> ringtones = new ArrayList<>();
    private String selectedRingtone;
    private boolean ringtoneStopped;
    private boolean previewPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringotone_selection);

        if (getIntent().getExtras() != null && getIntent().getExtras().getString("exsiting_ringtone_file_name") != null) {
            selectedRingtone = getIntent().getExtras().getString("exsiting_ringtone_file_name");
        } else {
            selectedRingtone = getString(R.string.select_tone);
        }

        hideActionBar();
        initViews();
    }

    private void initViews() {
        setupButtons();
        setupListView();
    }

    private void setupListView() {
        ringtoneList = (ListView) findViewById(R.id.lv_ringtones);
        ringtoneList.setOnItemClickListener(this);
        // The list must be filled before the adapter receives it.
        onSuccess();
        adapter = new RingtoneListAdapter(this);
        adapter.setItems(ringtones);
        if (selectedRingtone != null) {
            adapter.setSelectedRingtoneName(selectedRingtone);
        }

        ringtoneList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupButtons() {
        doneButton = (TextView) findViewById(R.id.sound_done_btn);
        doneButton.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.sound_back_btn);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sound_back_btn:
                onBackPressed();
                break;
            case R.id.sound_done_btn:
                confirmSelection();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the current list with the bundled ringtones.
     *
     */
    public void onSuccess() {

        // Clearing first stops repeated calls from duplicating entries. The placeholder sits at
        // index 0 with resource id -1, and each other entry's name equals its raw resource name,
        // which is what the screen returns.
        ringtones.clear();
        ringtones.add(new CustomRingtone(getString(R.string.select_tone), -1));
        ringtones.add(new CustomRingtone("alarm_and_tickling", R.raw.alarm_and_tickling));
        ringtones.add(new CustomRingtone("digital_alarm_clock", R.raw.digital_alarm_clock));
        ringtones.add(new CustomRingtone("fog_horn", R.raw.fog_horn));
        ringtones.add(new CustomRingtone("old_alarm_clock_ringing", R.raw.old_alarm_clock_ringing));
        ringtones.add(new CustomRingtone("seagulls_on_beach", R.raw.seagulls_on_beach));
        ringtones.add(new CustomRingtone("whistle", R.raw.whistle));
        ringtones.add(new CustomRingtone("wild_birds", R.raw.wild_birds));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            adapter.selectItem(view, position);

            // The running preview is stopped and released before a new player is created, so only
            // one sound plays. ringtoneStopped is reset so the new player can be stopped later.
            stopPreview();

            if (!ringtones.get(position).equals(getString(R.string.select_tone))) {
                mp = MediaPlayer.create(this, ringtones.get(position).getResourceId());
                mp.start();
                ringtoneStopped = false;
            }

        } catch (Exception e) {
            // A failure creating or starting the player is logged, and the screen stays open.
            logger.logError(e);
        }
    }

    private void confirmSelection() {
        stopPreview();

        // With nothing selected, no result is set and the screen stays open.
        if (adapter == null || adapter.getSelectedRingtoneName() == null) {
            return;
        }
        Intent i = new Intent();

        if (!adapter.getSelectedRingtoneName().equals(getString(R.string.select_tone))) {
            i.putExtra("ringtone_id", adapter.getSelectedRingtoneName());
        }
        setResult(RESULT_OK, i);
        finish();
    }

    private void stopPreview() {
        try {
            // mp is not cleared after release, so ringtoneStopped is what prevents a released
            // player from being stopped again.
            if (mp != null && !ringtoneStopped) {
                mp.stop();
                mp.release();
                ringtoneStopped = true;
            }
        } catch (Exception e) {
            logger.logError(e);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (previewPaused && mp != null && !ringtoneStopped) {
                mp.start();
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        previewPaused = false;
    }

    @Override
    protected void onStop() {
        try {
            // Only a playing preview is paused and flagged, so onStart resumes exactly what onStop
            // interrupted.
            if (mp != null && !ringtoneStopped && mp.isPlaying()) {
                mp.pause();
                previewPaused = true;
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopPreview();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        stopPreview();
        super.onBackPressed();
    }

    @Override
    public String getTrackingName() {
        return "WakeupSoundSelectionScreen";
    }
}
