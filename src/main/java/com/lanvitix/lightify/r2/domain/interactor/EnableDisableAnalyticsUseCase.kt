/*
 * Turns analytics on or off. It reads the user config JSON, gates on a gateway epoch time fetch,
 * and always applies the change locally. Only when the app is not in offline mode does it also
 * send the change to the account repository. After either branch, the user changelog is updated.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use-case is for enabling and disabling analytics.
 * @property accountRepo is a network source
 * @property localRepo is a local source
 */
open class EnableDisableAnalyticsUseCase @Inject constructor(
		private val accountRepo: IAccountRepo,
		private val localRepo: ILocalDeviceRepo,
		private val repo: IDeviceRepo,
		private val appRepo: IAppRepo,
		executor: IBackgroundThreadExecutor,
		postExecutionThread: IUIThread) :
		BaseUseCase<EnableDisableAnalyticsRequest, Boolean>(executor, postExecutionThread) {
	
	/**
	 * Enable disable analytics
	 */
	override fun build(request: EnableDisableAnalyticsRequest): Observable<Boolean> {
		// The JSON from getUserConfigJson is passed to both the local and the cloud call. Apart
		// from the epoch time fetch, no step has an error fallback, so any other failure ends the
		// whole stream with that error.
		return repo.getUserConfigJson(false).flatMap {json ->
			localRepo.fetchGatewayEpochTime()
					.onErrorResumeNext(repo.fetchGatewayEpochTime())
					.flatMap {
						// The local change runs before the app state is checked, so it is applied
						// even when the later cloud call fails.
						return@flatMap localRepo.enableDisableAnalytics(request, json)
								.flatMap { localResponse ->
									return@flatMap appRepo.getAppState().flatMap { appState ->
										return@flatMap if (!appState.isOfflineMode) {
											// In online mode the subscriber gets the cloud
											// response, not the local one, and only after the
											// changelog update emits.
											accountRepo.enableDisableAnalytics(request, json)
													.flatMap { cloudResponse ->
														localRepo.updateChangelogJSON(FeatureTypeEnum.USER)
																.flatMap { return@flatMap Observable.just(cloudResponse) }
													}
										} else {
											// In offline mode the local response is returned, and
											// the changelog is still updated so the change is
											// recorded for later.
											localRepo.updateChangelogJSON(FeatureTypeEnum.USER)
													.flatMap { return@flatMap Observable.just(localResponse) }
										}
                                    }
                                }
                    }
        }
	}
}
