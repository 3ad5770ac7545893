/*
 * Sounds the alarm. On each start command it can start an endlessly repeating vibration and loop
 * the ringtone given by URI, and it stops both when destroyed. The receiver starts it when an
 * alarm fires and stops it on dismiss, so playback runs from the one call until the other. If the
 * ringer is silent it switches to normal for playback, and onDestroy switches back, with isSilent
 * carrying that state between the two calls.
 */
package com.lanvitix.lightify.r2.device.alarm

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator

@Suppress("LocalVariableName")
class RingtonePlayingService : Service() {
    private var mMediaPlayer: MediaPlayer? = null
    private var mVibrator: Vibrator? = null
    /**
     * True only when this service itself lifted silent mode, so onDestroy never silences a phone
     * the user had set to ring.
     */
    private var isSilent = false

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Every failure is caught and printed, so a bad URI or missing extras leave the service
     * started without sound instead of crashing. START_NOT_STICKY means the system does not
     * restart it after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            if (intent.extras != null) {
                if (intent.extras!!.getBoolean(NotificationBundleAttribute.IS_VIBRATE)) {
                    mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    val VIBRATION_USAGE =
                        AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_ALARM)
                            .setUsage(
                                AudioAttributes.USAGE_ALARM
                            ).build()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Repeat index 0 loops the whole pattern, a 1 s pause then a 1 s pulse,
                        // until cancel() in onDestroy.
                        mVibrator!!.vibrate(
                            VibrationEffect.createWaveform(
                                longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000),
                                0
                            )
                        )
                    } else {
                        // Same looping pattern; the alarm audio attributes are passed only on this
                        // path.
                        mVibrator!!.vibrate(
                            longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000), 0,
                            VIBRATION_USAGE
                        )
                    }
                }
                if (intent.extras!!.getString(NotificationBundleAttribute.RINGTONE_URI) != null) {
                    val ringtoneUri =
                        Uri.parse(intent.extras!!.getString(NotificationBundleAttribute.RINGTONE_URI))

                    // A repeated start releases the previous player first, so only one ringtone
                    // loops at a time.
                    mMediaPlayer?.stop()
                    mMediaPlayer?.release()
                    // MediaPlayer.create returns null when the URI cannot be opened. The next line
                    // then throws, and the outer catch swallows it, leaving no sound.
                    mMediaPlayer = MediaPlayer.create(this, ringtoneUri)
                    mMediaPlayer!!.isLooping = true
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                        // leave silent mode for the alarm, restored in onDestroy
                        try {
                            // Changing the ringer mode can throw SecurityException when the app
                            // lacks Do Not Disturb access. isSilent then stays false and playback
                            // starts anyway.
                            audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                            isSilent = true
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        }
                        mMediaPlayer!!.start()
                    } else {
                        mMediaPlayer!!.start()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (mMediaPlayer != null) {
            val audioManager =
                getSystemService(AUDIO_SERVICE) as AudioManager
            // Restores silent mode only if this service lifted it and the mode is not already
            // silent again.
            if (isSilent && audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
            }
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
        }
        if (mVibrator != null) {
            // cancel() stops the looping waveform, which would otherwise go on vibrating after the
            // service ends.
            if (mVibrator!!.hasVibrator()) {
                mVibrator!!.cancel()
            }
        }
    }
}
