/*
 * On each change to the custom curve results, keeps valid curves with a nonzero index and
 * non-blank data, converts them through the owning subscriber's impl, stores the list in the
 * shared ref and emits it while the stream is undisposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import io.reactivex.ObservableEmitter
import io.realm.RealmResults

import kotlin.jvm.internal.Ref

internal class CustomDynamicCurveListChangeListener(private val owner: CustomDynamicCurveListSubscriber,
                                           private val list: Ref.ObjectRef<List<CustomDynamicCurveModel>>,
                                           private val emitter: ObservableEmitter<List<CustomDynamicCurveModel>>)
    : (RealmResults<RMCustomCurve>) -> Unit {

    override fun invoke(it: RealmResults<RMCustomCurve>) {
        System.out.print("realm: Custom Dynamic Curve list changed")
        val files = it.filter {
            it.isValid &&
                    it.curveIndex != 0  &&
                    (it.curveData?.trim()?.isNotEmpty() ?: false)
        }.map {
            val curve = if (it.isValid) {
                owner.impl.toCustomDynamicCurve(it)
            } else {
                null
            }
            curve
        }.mapNotNull { it }

        // Duplicate ids keep only the first curve, so two curves with id 3 leave the earlier one
        // in the list.
        this.list.element = files.distinctBy { it.id }

        if(!emitter.isDisposed) {
            emitter.onNext(this.list.element)
        }
    }
}
