/*
 * Lets callers ask whether an item is a preset or a dynamic scene.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene

interface IPreset{
    fun isDynamicScene(): Boolean
    fun isPreset(): Boolean
}
