package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Parse Node Update Config.
 *
 *
 * 1. Parse the cloud response into node OTA entries.
 * 2. Store them in the local DB and emit whether that succeeded.
 */

internal class NodeUpdateConfigParser(val repo: DeviceRepoImpl) : Function<String, ObservableSource<out Boolean>> {
    /**
     * Each response gets its own Observable, which parses and saves only when subscribed, and
     * again for each subscriber.
     */
    override fun apply(responseString: String): ObservableSource<out Boolean> {
        return Observable.create(NodeUpdateConfigSubscriber(parser = this, responseString = responseString))
    }
}
