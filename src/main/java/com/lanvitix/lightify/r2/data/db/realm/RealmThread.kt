/*
 * Runs Realm work on one dedicated handler thread that owns a single Realm instance, so callers on
 * other threads can block until they get a result. init must run first: it starts the thread,
 * opens the chosen database on it, and builds a scheduler on the same looper.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.Handler
import android.os.HandlerThread
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@Suppress("KDocMissingDocumentation")
class RealmThread(private val type: RealmDbType, private val provider: IDBProviderFactory, key: String) {
    private var handlerThread: HandlerThread = HandlerThread(key)
    private var handler: Handler? = null
    private var scheduler: Scheduler? = null
    private var realm: Realm? = null

    private var latch: CountDownLatch? = null

    fun init() {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        handler?.post {
            realm = when (type) {
                RealmDbType.REALM_DB_APP -> provider.appDatabase
                RealmDbType.REALM_DB_USER -> provider.userDatabase
            }
        }
        scheduler = AndroidSchedulers.from(handlerThread.looper)
        scheduler!!.start()
    }

    fun quitSafely() {
        handler?.post {
            realm?.close()
        }
        handlerThread.quitSafely()
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun <T : Any> doTask(task: (Realm) -> T?): T? {
        // Each call gets a fresh latch, and @Synchronized stops two callers from replacing each
        // other's latch.
        latch = CountDownLatch(1)

        var result: T? = null

        handler?.post {
            result = task.invoke(realm!!)
            latch?.countDown()
        }

        // Waits up to ten seconds; on timeout the method returns null even if the task finishes
        // later.
        latch?.await(10 /* secs */, TimeUnit.SECONDS)

        return result
    }
}
