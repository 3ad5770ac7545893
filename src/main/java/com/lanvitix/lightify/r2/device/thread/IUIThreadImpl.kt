package com.lanvitix.lightify.r2.device.thread

import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * IUIThreadImpl is the implementation for [IUIThread]
 * to provide the Android main Thread scheduler
 */
@Singleton
class IUIThreadImpl
/**
 * Default constructor
 */
@Inject
constructor() : IUIThread {

    // Exposes the Android main-thread scheduler so callers can deliver results on the UI thread.
    override fun getMainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
