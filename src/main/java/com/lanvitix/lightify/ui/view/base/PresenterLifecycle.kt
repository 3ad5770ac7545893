/*
 * Six calls that mirror the Android screen lifecycle, from create to destroy.
 */
package com.lanvitix.lightify.ui.view.base

/**
 * The screen lifecycle calls that BaseActivity and BaseFragment pass on to a presenter.
 */
interface PresenterLifecycle {
    fun create()
    fun start()
    fun resume()
    fun pause()
    fun stop()
    fun destroy()
}
