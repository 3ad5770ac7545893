/*
 * Item with an id, a name and a priority for ordering in lists.
 */
package com.lanvitix.lightify.r2.domain.uimodel

interface IUpdatableItem {
    val id: String
    val name: String
    val priorityInList:Int
}
