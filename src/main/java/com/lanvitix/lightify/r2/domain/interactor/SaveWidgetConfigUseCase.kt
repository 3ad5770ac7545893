/*
 * Saves widget data for the request's groups and moods and emits the Boolean that the widget
 * manager returns.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager
import com.lanvitix.lightify.r2.domain.interactor.request.SaveWidgetConfigRequest
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class SaveWidgetConfigUseCase @Inject constructor(val wigetManager: WidgetManager, executor: IBackgroundThreadExecutor, thread: IUIThread) : BaseUseCase<SaveWidgetConfigRequest, Boolean>(executor, thread) {
    override fun build(request: SaveWidgetConfigRequest): Observable<Boolean> {
       // Observable.just takes an already computed value, so saveWidgetData runs when build is
       // called rather than on subscription.
       return Observable.just(wigetManager.saveWidgetData(request.groups, request.moods))
    }

}
