package com.lanvitix.lightify.r2.domain.interactor;

import android.util.Log;

import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * the root use case, all use cases should extends this base class,
 * and implement build method.
 *
 * build(params) method is the business logic in this use case. params is data needed by this use case.
 *
 * build(Params)'s return value should use Rx's format to make sure that all use case call out in
 * the same way.
 *
 * @param <I> build() method's input params type
 * @param <O> build() method's return value type
 */
public abstract class BaseUseCase<I,O> {

    /**
     * IUIThread is used to deliver the result in UI thread
     */
    private final IUIThread mainThread;


    /**
     * every use case may perform database query operation or net work operation,
     * background thread executor will be used to do these time consuming tasks
     */
    private final IBackgroundThreadExecutor backgroundExecutor;

    /**
     * composite disposable is used to manage all disposable request
     */
    private CompositeDisposable compositeDisposable;

    /**
     * object used for thread lock
     */
    private final Object lock = new Object();

    /**
     * data which is going to display on UI, you can overwrite mapTo(...) method
     * to modify the data before showing it on UI
     */
    private O uiData;

    /**
     * how many times execute() method has been called
     */
    private int executeCallCount;

    /**
     * This map is static and keyed by simple class name, so it counts open executions per subclass
     * across all instances, not per instance.
     */
    private static Map<String, Integer> counterMap = new HashMap<>();

    /**
     * The composite starts empty and executeCallCount starts at 0, so a dispose() before the first
     * execute() does nothing.
     */
    public BaseUseCase(IBackgroundThreadExecutor backgroundExecutor, IUIThread thread) {
        this.executeCallCount = 0;
        this.backgroundExecutor = backgroundExecutor;
        this.mainThread = thread;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * execute the use case, all use cases, start use cases here
     * @param parameter input parameters of this use case
     */
    public void execute(DisposableObserver<O> UseCaseObserver, I parameter) {
        // Disposing first cancels this instance's previous subscription, so only the newest
        // execution reaches an observer.
        dispose();

        // build() and mapTo run on the background executor, and the observer's callbacks arrive on
        // the UI thread.
        this.addDisposable(this.build(parameter)
                .map(new Function<O,O>() {
                    @Override
                    public O apply(@Nonnull O data) throws Exception {
                        O result;
                        // Held so that uiData written by setUIData on another thread is read
                        // consistently here.
                        synchronized (lock) {
                            result = mapTo(uiData, data);
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .observeOn(this.mainThread.getMainThread())
                .subscribeWith(UseCaseObserver)
        );

        // The next dispose() brings this back to 0, so it only moves between 0 and 1. For example,
        // calling execute twice leaves it at 1.
        executeCallCount++;

        Integer count = counterMap.get(this.getClass().getSimpleName());
        if (count == null) {
            count = 0;
        }
        count++;
        counterMap.put(this.getClass().getSimpleName(), count);

        Log.d("usecase", this.getClass().getSimpleName()+": total count of running use cases = "+count);
    }

    /**
     * dispose the use case
     */
    public void dispose() {

        // Returns early before any execute, and also on a second dispose in a row.
        if (this.executeCallCount <= 0) {
            return;
        }

        synchronized (this.lock) {
            if (!this.compositeDisposable.isDisposed()) {

                this.compositeDisposable.clear();
                // Later addDisposable calls go into this fresh container.
                this.compositeDisposable = new CompositeDisposable();

                executeCallCount--;

                Integer count = counterMap.get(this.getClass().getSimpleName());
                if (count == null) {
                    count = 0;
                }
                // The per-class count never goes below zero, and at zero its entry is removed from
                // the map.
                if (count > 0) {
                    count--;
                    counterMap.put(this.getClass().getSimpleName(), count);
                } else {
                    counterMap.remove(this.getClass().getSimpleName());
                }
              Log.d("usecase", this.getClass().getSimpleName()+": disposed, now open = "+count);
            }
        }
    }

    private void addDisposable(Disposable disposable) {
        synchronized (this.lock) {
            // Throws NullPointerException if either value is null.
            Preconditions.checkNotNull(disposable);
            Preconditions.checkNotNull(this.compositeDisposable);
            this.compositeDisposable.add(disposable);
        }
    }

    /**
     * By default only the new value is kept, and previousData stays null until setUIData is
     * called.
     */
    protected O mapTo(@Nullable O previousData, @Nonnull O newData) {
        return newData;
    }

    /**
     * this is the entrance of the use case
     * @param parameter parameter object
     * @return an observable which emits the use case result
     */
    public abstract Observable<O> build(I parameter);

    public void setUIData(O data) {
        synchronized (this.lock) {
            this.uiData = data;
        }
    }
}
