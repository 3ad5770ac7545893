/*
 * Pairs an item's integer id with its preference kind; as a data class, equality covers both
 * fields.
 */
package com.lanvitix.lightify.r2.domain.uimodel

data class DeletePreferencesItemModel(val id:Int, val deletePreferenceTypeEnum: DeletePreferenceTypeEnum)
