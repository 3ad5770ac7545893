/*
 * Emits one Boolean for the app state. It is true only when deviceId and deviceTypeId are nonzero
 * and either the token is non-blank or offline mode is on.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * check whether the session info is okay at database level.
 */
internal class UserSessionValidator (val session: ImmutableSession)
  : Function<ImmutableAppState, ObservableSource<out Boolean>> {
  override fun apply(appState: ImmutableAppState): ObservableSource<out Boolean> = run {
    // Example: deviceId 5, deviceTypeId 2 and a blank token give true offline and false online.
    if (session.deviceId != 0 &&
        session.deviceTypeId != 0 && (appState.isOfflineMode || session.sessionToken.isNotBlank())) {
      Observable.just(true)
    } else {
      Observable.just(false)
    }
  }
}
