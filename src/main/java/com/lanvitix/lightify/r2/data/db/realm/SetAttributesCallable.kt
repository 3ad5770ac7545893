/*
 * Stores the given app attributes in one transaction on the app database, closes it, and returns
 * an Observable of true; an exception during the write escapes call instead of emitting.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

internal class SetAttributesCallable(val dbService: DBServiceRealmImpl, val attributes: List<ImmutableAppAttribute>) : Callable<ObservableSource<out Boolean>> {
    override fun call(): ObservableSource<out Boolean> {
        val appDatabase = dbService.dbProvider.appDatabase
        appDatabase.refresh()
        appDatabase.executeTransaction(SetAttributesTransaction(this, appDatabase))
        appDatabase.close()
        return Observable.just(true)
    }
}
