/*
 * Keeps notification callbacks in one in-memory map, keyed by ids drawn from a single Random.
 * getAll returns that map itself, not a copy.
 */
package com.lanvitix.lightify.r2.device.network

import com.lanvitix.lightify.r2.domain.device.NotificationMessage
import java.util.Random

object NotificationRegistry {
    private val map: MutableMap<Long, ((NotificationMessage) -> Unit)> = mutableMapOf()
    /**
     * Seeded with a fixed value, so each process start yields the same sequence of ids.
     */
    private val random: Random = Random(Long.MAX_VALUE)

    fun getAll(): Map<Long, ((NotificationMessage) -> Unit)> {
        return map
    }

    fun put(callback: ((NotificationMessage) -> Unit)): Long {
        val requestId = random.nextLong()
        // A repeated id would replace the callback already stored under it.
        map[requestId] = callback
        return requestId
    }

    fun remove(requestId: Long) {
        map.remove(requestId)
    }

    fun getCallback(requestId: Long): ((NotificationMessage) -> Unit)? {
        return map[requestId]
    }
}
