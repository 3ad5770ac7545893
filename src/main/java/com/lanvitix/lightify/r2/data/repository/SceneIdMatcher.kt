/*
 * True when a mood id equals scene plus the shared index as two digits, ignoring case; index 5
 * matches SCENE05.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import kotlin.jvm.internal.Ref

class SceneIdMatcher(private val emptyIndex : Ref.IntRef) : (ImmutableMood) -> Boolean {

    override fun invoke(mood: ImmutableMood): Boolean {

        return mood.id.equals("scene%02d".format(emptyIndex.element), true)
    }
}
