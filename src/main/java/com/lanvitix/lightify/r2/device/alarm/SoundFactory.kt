/*
 * Plays short sound resources and one-second vibrations while keeping at most one MediaPlayer
 * alive. playSound always stops the previous sound before creating the next one, and stopSound
 * tracks release so a player is never released twice.
 */
package com.lanvitix.lightify.r2.device.alarm

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.RequiresApi

import javax.inject.Inject

class SoundFactory @Inject constructor(private val context: Context) :
    ISoundPlay {
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Guards stopSound against stopping or releasing a player that is already released, which
     * MediaPlayer rejects with an exception.
     */
    private var isPlayerRelease = false
    private var vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun playSound(soundId: Int) {
        stopSound()
        try {
            // soundId is a raw resource id. create returns null on failure, which the safe calls
            // tolerate.
            mMediaPlayer = MediaPlayer.create(context, soundId)
            mMediaPlayer?.start()
            isPlayerRelease = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopSound() {
        if (mMediaPlayer != null && !isPlayerRelease) {
            mMediaPlayer?.let {
                mMediaPlayer?.stop()
            }
            mMediaPlayer?.let {
                mMediaPlayer?.release()
            }
            isPlayerRelease = true
        }
    }

    /**
     * Both branches vibrate once for 1000 ms; the O and later path uses the device's default
     * amplitude.
     */
    override fun playVibration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOneShotVibrationUsingVibrationEffect()
        } else {
            vibrator.vibrate(1000L)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createOneShotVibrationUsingVibrationEffect() {
        val vibrationEffect: VibrationEffect = VibrationEffect.createOneShot(
            1000L,
            VibrationEffect.DEFAULT_AMPLITUDE
        )
        vibrator.vibrate(vibrationEffect)
    }
}
