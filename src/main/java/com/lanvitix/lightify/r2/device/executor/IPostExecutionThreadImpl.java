/*
 * Hands out the Android main-thread scheduler from RxAndroid so work can be moved back onto the UI
 * thread, and it is kept as one instance under Singleton scope.
 */
package com.lanvitix.lightify.r2.device.executor;

import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IPostExecutionThreadImpl implements IUIThread {
    @Inject
    IPostExecutionThreadImpl() {
    }

    @Override
    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
