package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmGroupChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmShortcutsChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableShortcut

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import io.reactivex.ObservableOnSubscribe

internal class GetShortcutsSubscriber(val service: DBServiceRealmImpl,
                               private val thread: HandlerThread)
    : ObservableOnSubscribe<List<ImmutableShortcut>> {

  @Suppress("UNCHECKED_CAST")
  override fun subscribe(em: ObservableEmitter<List<ImmutableShortcut>>) {
    // Blocks until a session exists; its deviceId scopes every query and listener below.
    val session = service.getActiveSessionBlocking()
    val deviceId = session.deviceId
    val realm = service.dbProvider.userDatabase
    // Refresh so the first query sees writes committed on other threads.
    realm.refresh()
    val shortcutResult = realm.where(RMShortcut::class.java)
        .equalTo("associatedDeviceId", deviceId).findAll()
    //Explicit Copy result.
    val list = shortcutResult.filter{ it.isValid }
    // Every handler below reprocesses this same list, which is captured once at subscribe time.
    val shortcutList = service.processShortcutDataChange(list)
    // After disposal, emissions stop, but the listeners stay registered until the releaser removes
    // them.
    if (!em.isDisposed) {
      em.onNext(shortcutList as List<ImmutableShortcut>)
    }
    // All five registrations use this thread's id, which GetShortcutsReleaser uses to remove them.
    // The four handlers below share one holder of the list; a shortcut change replaces it.
    val sharedList = Ref.ObjectRef<List<RMShortcut>>().apply { element = list }
    //Listen to data changes in shortcuts list of RMShortcut.
    RealmShortcutsChangeListenerRegistry.add(thread.threadId, realm, shortcutResult,
        ShortcutListChangeListener(this@GetShortcutsSubscriber, sharedList, em as ObservableEmitter<Any>))

    // Only nodes with both modelName and nodeMAC set are observed.
    val nodesResult = realm.where(RMNode::class.java)
        .isNotEmpty("modelName")
        .isNotEmpty("nodeMAC").
        equalTo("associatedDeviceId", deviceId).findAll()
    //Listen to  data changes in nodes list of RMNode.
    RealmNodeChangeListenerRegistry.add(thread.threadId, realm, nodesResult,
        ShortcutNodeChangeListener(this@GetShortcutsSubscriber, sharedList,
            em as ObservableEmitter<Any>))


    val groupsResult = realm.where(RMGroup::class.java)
        .equalTo("associatedDeviceId", deviceId).findAll()

    //Listen to groups data changes in groups list of RMGroup.
    RealmGroupChangeListenerRegistry.add(thread.threadId, realm, groupsResult,
        ShortcutGroupChangeListener(this@GetShortcutsSubscriber, sharedList,
            em as ObservableEmitter<Any>))


    val moodsResults = realm.where(RMMood::class.java).
        equalTo("associatedDeviceId", deviceId).findAll()


   //Listen to mood data changes in moods list of RMMood.
    RealmMoodChangeListenerRegistry.add(thread.threadId, realm, moodsResults,
        ShortcutMoodChangeListener(this@GetShortcutsSubscriber, sharedList,
            em as ObservableEmitter<Any>))

    val schedulesResult =  realm.where(RMSchedule::class.java).equalTo(
        "associatedDeviceId", deviceId).findAll()

    //Listen to schedules data changes in schedules list of RMSchedule.
    RealmScheduleChangeListenerRegistry.add(thread.threadId, realm,
        schedulesResult) {
      // Any schedule change rebuilds shortcuts from the shared list; the changed schedules
      // themselves are not read.
      updatedSchedules->
      val newShortcutList = service.processShortcutDataChange(sharedList.element) as List<ImmutableShortcut>?
      if (!em.isDisposed) {
        // Throws if processShortcutDataChange returns null.
        em.onNext(newShortcutList!!)
      }
    }

  }
}
