/*
 * Contract for playing a sound by id, stopping it, and vibrating.
 */
package com.lanvitix.lightify.r2.device.alarm

interface ISoundPlay {

    fun playSound(soundId: Int)

    fun stopSound()

    fun playVibration()
}
