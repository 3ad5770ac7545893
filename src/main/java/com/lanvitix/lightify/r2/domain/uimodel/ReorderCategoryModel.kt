/*
 * Holds an id and a name; data-class equality compares both values.
 */
package com.lanvitix.lightify.r2.domain.uimodel

data class ReorderCategoryModel(val id: Int, val name: String)
