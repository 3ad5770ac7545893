/*
 * Plays the alarm once the receiver starts it: the extras ask for a repeating vibration, a looping
 * sound from a URI, or both. If the ringer is silent, it is switched to normal so the sound is
 * heard. onDestroy, reached through stopService from the dismiss broadcast, stops sound and
 * vibration and sets the ringer back to silent. START_NOT_STICKY keeps Android from restarting the
 * service after it is killed.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import com.lanvitix.lightify.module.logger.Logger;

public class RingtonePlayingService extends Service {

    private MediaPlayer mediaPlayer;
    private Vibrator v;
    private boolean ringerModified = false;
    private Logger logger = new Logger(getClass());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent.getExtras() != null) {

                if (intent.getExtras().getBoolean(WakeupLightNotificationReceiver.vibrateExtra)) {
                    // The pattern waits 1000 ms, then alternates 1000 ms on and off. Repeat index
                    // 0 loops the whole pattern until cancel() is called in onDestroy.
                    long[] pattern = {1000, 1000, 1000, 1000, 1000, 1000,1000,1000};
                    v = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_ALARM)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();
                        v.vibrate(pattern, 0, audioAttributes);
                    } else {
                        v.vibrate(pattern, 0);
                    }
                }

                if (intent.getExtras().getString(WakeupLightNotificationReceiver.ringtoneUriExtra) != null) {
                    Uri ringtoneUri = Uri.parse(intent.getExtras().getString(WakeupLightNotificationReceiver.ringtoneUriExtra));

                    // A second start replaces the playing sound instead of layering a new player
                    // over it.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this,ringtoneUri);
                    mediaPlayer.setLooping(true);

                    AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                    // Changing the ringer mode can throw SecurityException, for example without Do
                    // Not Disturb access. It is logged and the sound still starts, and
                    // ringerModified stays false so onDestroy leaves the mode alone.
                    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                        try {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            ringerModified = true;
                        } catch (SecurityException e) {
                            logger.logError(e);
                        }
                    }
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
            // The ringer is set back to silent only when this service changed it and it is not
            // already silent.
            if (ringerModified && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            }
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        if (v != null && v.hasVibrator()) {
            v.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
