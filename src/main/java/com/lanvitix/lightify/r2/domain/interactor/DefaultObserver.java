package com.lanvitix.lightify.r2.domain.interactor;

import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * <p>Default observer for observables implementation in order to avoid implementing all Observer
 * methods. You can decide which methods are implemented.</p>
 */
public class DefaultObserver<T> extends DisposableObserver<T> {

    private volatile CountDownLatch latch;

    @Override
    protected void onStart() {
        super.onStart();
        // The latch exists from subscription on. Before that, the callbacks below skip counting
        // down.
        latch = new CountDownLatch(1);
    }

    @Override
    public void onNext(T t) {
        // Any one event, whether a value, completion or error, releases a waiter.
        if (latch != null)
            latch.countDown();
    }

    @Override
    public void onComplete() {
        if (latch != null)
            latch.countDown();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (latch != null)
            latch.countDown();
    }

    public void await(long timeout, TimeUnit timeUnit){
        try{
            // The latch set at subscription is kept, so an event that arrived before this call
            // releases the wait at once. The method also returns on timeout.
            CountDownLatch current = latch;
            if (current == null) {
                current = new CountDownLatch(1);
                latch = current;
            }
            current.await(timeout, timeUnit);
        }catch (Exception e){}
    }
}
