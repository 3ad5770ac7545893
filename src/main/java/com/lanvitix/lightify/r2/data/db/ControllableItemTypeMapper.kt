/*
 * Integer codes 0 to 3 for node, group, mood and scheduler items.
 */
package com.lanvitix.lightify.r2.data.db

object ControllableItemTypeMapper {

	const val NODE = 0
	const val GROUP = 1
	const val MOOD = 2
	const val SCHEDULER = 3

}
