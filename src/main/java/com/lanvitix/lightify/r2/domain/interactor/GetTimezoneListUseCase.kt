/*
 * Builds the list of time zone models from the app configuration and emits it once as a single
 * list. Each zone's offset in seconds is split into hours and minutes.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel

import io.reactivex.Observable

import javax.inject.Inject

class GetTimezoneListUseCase @Inject constructor(executor: IBackgroundThreadExecutor,
                                                 postExecutionThread: IUIThread,
                                                 private val appConfiguration: AppConfiguration):
        BaseUseCase<Any, List<TimeZoneConfigModel>>(executor, postExecutionThread) {

    override fun build(none: Any): Observable<List<TimeZoneConfigModel>> {
        val model : MutableList<TimeZoneConfigModel>  = arrayListOf()
        appConfiguration.timeZoneConfigList.forEach {
            // Integer division truncates toward zero, so hour and minute share the offset's sign.
            // For example, 19800 gives 5 and 30, and -12600 gives -3 and -30.
            val hour =  (it.timeZoneInSeconds.div(60.toInt())) / 60
            val minute = it.timeZoneInSeconds % 3600 / 60
            model.add(TimeZoneConfigModel(
                    it.id,
                    hour.toLong(),
                    minute.toLong(),
                    it.isDSTSupport,
                    it.timeZoneInSeconds, false,
                    it.city,
                it.timeZone))
        }

        // The list is built when build is called, not when the observable is subscribed.
        return Observable.just(model)
    }
}
